/*
 * Builds one page of cart line items from a JSON object. edges become CartLineItemEdge objects,
 * nodes become CartLineItem objects, and pageInfo becomes a PageInfo, each stored in q under its
 * JSON key. __typename is stored from i. Any other name throws a U4.h, which sneakyThrow passes on
 * unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A type for paginating through multiple CartLineItems.
 */
public final class CartLineItemConnection extends U4.a_2<CartLineItemConnection> {

    public CartLineItemConnection(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                // Switches on the string directly, so no index step is needed; each case stores
                // its own value.
                switch (memberName) {
                    case "__typename": {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case "edges": {
                        // Each array element becomes its own CartLineItemEdge, in array order, and
                        // no element gets a JsonNull check.
                        List<CartLineItemEdge> list1 = new ArrayList<>();
                        for (JsonElement item1 : this.d(jsonEntry.getValue(), fieldName)) {
                            list1.add(new CartLineItemEdge(this.h(item1, fieldName)));
                        }
                        this.q.put(fieldName, list1);
                        break;
                    }
                    case "nodes": {
                        List<CartLineItem> list2 = new ArrayList<>();
                        for (JsonElement item2 : this.d(jsonEntry.getValue(), fieldName)) {
                            list2.add(new CartLineItem(this.h(item2, fieldName)));
                        }
                        this.q.put(fieldName, list2);
                        break;
                    }
                    case "pageInfo": {
                        // pageInfo has no JsonNull check and is passed to PageInfo together with
                        // the constant 11.
                        this.q.put(fieldName, new PageInfo(this.h(jsonEntry.getValue(), fieldName), 11));
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public CartLineItemConnection() {
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
