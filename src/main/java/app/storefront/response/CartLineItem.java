/*
 * Builds a cart line item from a JSON object, storing each recognised entry in the inherited map q
 * under its original key. Scalar entries are stored from i or g. Nested objects become MoneyValue,
 * ProductVariant, CheckoutResponseReader and DiscountAllocation instances built from h, and the
 * two array entries become ArrayLists filled element by element. A name outside the nine known
 * ones throws a U4.h, which leaves the constructor through sneakyThrow unchanged, like any other
 * throwable. getVariant reads back the variant entry.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Representation of an item in a cart
 */
public final class CartLineItem extends U4.a_2<CartLineItem> {

    /**
     * Entries are processed in iteration order; if one fails, earlier ones are already in q, but
     * the object is never returned.
     */
    public CartLineItem(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                int index = -1;
                // The switch matches on c's result while the value is stored under fieldName, so
                // the map key is the JSON key itself, whatever c returns.
                switch (memberName) {
                    case "__typename":
                        index = 0;
                        break;
                    case "quantity":
                        index = 1;
                        break;
                    case "discountedTotalPrice":
                        index = 2;
                        break;
                    case "originalTotalPrice":
                        index = 3;
                        break;
                    case "title":
                        index = 4;
                        break;
                    case "variant":
                        index = 5;
                        break;
                    case "customAttributes":
                        index = 6;
                        break;
                    case "discountAllocations":
                        index = 7;
                        break;
                    case "currentQuantity":
                        index = 8;
                        break;
                    // Unknown names leave index at -1, which the second switch sends to its
                    // default branch and a U4.h.
                    default:
                        break;
                }
                Object memberValue;
                switch (index) {
                    case 0:
                    case 4:
                        // __typename and title are read the same way; neither has the JsonNull check
                        // that lets variant be null.
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    case 1:
                    case 8:
                        // quantity and currentQuantity share one branch and are stored from g with
                        // no JsonNull check.
                        this.q.put(fieldName, this.g(jsonEntry.getValue(), fieldName));
                        break;
                    case 2:
                        // discountedTotalPrice and originalTotalPrice are each wrapped in a new
                        // MoneyValue, with no JsonNull check on either.
                        memberValue = new MoneyValue(this.h(jsonEntry.getValue(), fieldName));
                        this.q.put(fieldName, memberValue);
                        break;
                    case 3:
                        memberValue = new MoneyValue(this.h(jsonEntry.getValue(), fieldName));
                        this.q.put(fieldName, memberValue);
                        break;
                    case 5:
                        memberValue = null;
                        // Only variant may be null here: a JsonNull value is stored as null, so
                        // getVariant() can return null.
                        if (!(jsonEntry.getValue() instanceof JsonNull)) {
                            memberValue = new ProductVariant(this.h(jsonEntry.getValue(), fieldName));
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    case 6:
                        // customAttributes becomes a fresh ArrayList with one
                        // CheckoutResponseReader for each element that d yields, in that order; an
                        // empty array gives an empty list.
                        memberValue = new ArrayList();
                        for (JsonElement item : this.d(jsonEntry.getValue(), fieldName)) {
                            ((List)memberValue).add(new CheckoutResponseReader(this.h(item, fieldName), 0));
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    case 7:
                        memberValue = new ArrayList();
                        // Entries carry no JsonNull check, unlike variant.
                        for (JsonElement item : this.d(jsonEntry.getValue(), fieldName)) {
                            ((List)memberValue).add(new DiscountAllocation(this.h(item, fieldName)));
                        }
                        this.q.put(fieldName, memberValue);
                        break;
                    default:
                        throw new U4.h(this, fieldName, jsonEntry.getValue());
                }

            }
        }
        catch(Throwable ex) {
            // Rethrows whatever the loop raised, a U4.h included; the throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public CartLineItem() {
    }

  /**
     * Retrieves the variant information for this CartLineItem
     */
    public final ProductVariant getVariant() {
        // Returns null when variant was a JsonNull value in the response.
        return (ProductVariant) this.b("variant");
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, propagates as
        // is.
        throw (T) thrown;
    }
}
