/*
 * Builds an edge from a JSON object. __typename and cursor share one branch and are stored from i,
 * while node becomes a CartLineItem built from h. Any other name throws a U4.h, which sneakyThrow
 * passes on unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Holds one CartLineItem and a cursor.
 */
public final class CartLineItemEdge extends U4.a_2<CartLineItemEdge> {

    public CartLineItemEdge(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                switch (memberName) {
                    case "__typename":
                    case "cursor": {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case "node": {
                        // node has no JsonNull check, unlike CartLineItem's variant, so a JsonNull
                        // node reaches h as it is.
                        this.q.put(fieldName, new CartLineItem(this.h(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // The throw keyword only satisfies the compiler.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public CartLineItemEdge() {
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
