/*
 * Reads a paged connection whose node type the caller chooses. A Reader passed in builds each
 * node, both inside edges and in the flat nodes list. The reader is kept in a field so read can
 * reach it during parsing, and each ItemEdge gets the same reader. The getters cast the stored
 * lists back to the generic types.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/** A connection read from a response: its edges and nodes, each node made by the reader. */
public final class ItemConnection<T> extends U4.a_2<ItemConnection<T>> {
    private final Reader<T> nodeReader;

    public ItemConnection(JsonObject fields, Reader<T> nodeReader) {
        // This must be set before parse, because parsing calls read, which uses the reader; in the
        // other order it would still be null there.
        this.nodeReader = nodeReader;
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "edges":
                return list(value, key, element -> new ItemEdge<>(h(element, key), nodeReader));
            case "nodes":
                return list(value, key, element -> nodeReader.read(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    @SuppressWarnings("unchecked")
    public List<ItemEdge<T>> getEdges() {
        return (List<ItemEdge<T>>) b("edges");
    }

    @SuppressWarnings("unchecked")
    public List<T> getNodes() {
        return (List<T>) b("nodes");
    }

    /** Makes a node from its JSON object. */
    public interface Reader<T> {
        T read(JsonObject fields) throws U4.h;
    }
}
