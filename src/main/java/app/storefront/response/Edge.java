/*
 * Parses one connection edge from JSON, keeping __typename and cursor as read by i and wrapping
 * the node object in a Product. getCursor and getNode, and their aliases j and k, read the stored
 * values back.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * One edge of a connection. Its node is a Product, unlike NodeEdge, which holds a
 * MailingAddress.
 */
public final class Edge extends U4.a_2<Edge> {
    public Edge() {}

    public Edge(JsonObject jsonObject) {
        try {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String str = entry.getKey();
                String fieldName = c(str);
                // Each case stores its own value, so no shared result variable is needed; a null
                // node value gets no special case and goes straight to h.
                switch (fieldName) {
                    case "__typename":
                    case "cursor":
                        q.put(str, i(entry.getValue(), str));
                        break;
                    case "node":
                        q.put(str, new Product(h(entry.getValue(), str)));
                        break;
                    default:
                        // Any key other than __typename, cursor and node aborts construction.
                        throw new U4.h(this, str, entry.getValue());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getCursor() {
        return (String) b("cursor");
    }

    public final Product getNode() {
        return (Product) b("node");
    }

    /** The cursor. */
    public final String j() {
        return getCursor();
    }

    /** The node. */
    public final Product k() {
        return getNode();
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
