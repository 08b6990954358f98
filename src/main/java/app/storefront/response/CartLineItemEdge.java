package app.storefront.response;

import java.util.Map;
import y4.n_2;
import y4.q_2;

/**
 * Holds one CartLineItem and a cursor.
 */
public final class CartLineItemEdge extends U4.a_2<CartLineItemEdge> {

    /**
     * Accepts only __typename, cursor and node; anything else throws U4.h.
     */
    public CartLineItemEdge(q_2 jsonAsObject) {
        try {
            for (Map.Entry<String, n_2> jsonEntry : jsonAsObject.t()) {
                String fieldName = jsonEntry.getKey();
                String memberName = c(fieldName);
                switch (memberName) {
                    case "__typename":
                    case "cursor": {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case "node": {
                        // The node is parsed fully here, so an unknown key inside it fails this
                        // edge too.
                        this.q.put(fieldName, new CartLineItem(this.h(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // Exceptions from the nested CartLineItem propagate unwrapped.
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
