/*
 * Builds one connection edge from a JSON object by walking its entries. __typename and cursor are
 * read by i, and node becomes a NodeItem; each result goes into q under the entry's JSON key. Any
 * failure, checked or not, leaves the constructor through sneakyThrow unchanged.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Holds one NodeItem and a cursor.
 */
public final class NodeItemEdge extends U4.a_2<NodeItemEdge> {

    /**
     * Accepts only __typename, cursor and node; anything else throws U4.h.
     */
    public NodeItemEdge(JsonObject jsonAsObject) {
        try {
            for (Map.Entry<String, JsonElement> jsonEntry : jsonAsObject.entrySet()) {
                String fieldName = jsonEntry.getKey();
                // The switch tests the name c returns, but the value below is stored under
                // fieldName, the key exactly as it appears in the JSON.
                String memberName = c(fieldName);
                switch (memberName) {
                    case "__typename":
                    // cursor is read the same way as __typename, with no null path.
                    case "cursor": {
                        this.q.put(fieldName, this.i(jsonEntry.getValue(), fieldName));
                        break;
                    }
                    case "node": {
                        // node has no JsonNull check, unlike the nullable fields elsewhere.
                        this.q.put(fieldName, new NodeItem(this.h(jsonEntry.getValue(), fieldName)));
                        break;
                    }
                    default:
                      throw new U4.h(this, fieldName, jsonEntry.getValue());
                }
            }
        }
        catch(Throwable ex) {
            // sneakyThrow never returns normally, so this throw is never reached; it only lets the
            // compiler treat the catch block as ending here.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Default constructor
     */
    public NodeItemEdge() {
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
