/*
 * Parses one edge whose node is a MailingAddress, storing __typename and cursor as read by i. It
 * has the same structure as Edge but declares no getters, and EdgeConnection builds one per
 * element of its edges array.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class NodeEdge extends U4.a_2<NodeEdge> {
    public NodeEdge() {}

    public NodeEdge(JsonObject jsonObject) {
        try {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String str = entry.getKey();
                String fieldName = c(str);
                switch (fieldName) {
                    case "__typename":
                    case "cursor":
                        q.put(str, i(entry.getValue(), str));
                        break;
                    case "node":
                        // No JsonNull check: the node value always goes to h and into a
                        // MailingAddress, whose own parser applies the address rules.
                        q.put(str, new MailingAddress(h(entry.getValue(), str)));
                        break;
                    default:
                        throw new U4.h(this, str, entry.getValue());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
