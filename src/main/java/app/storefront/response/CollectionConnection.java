/*
 * Parses a collection connection, building a list of CollectionEdge from edges and a list of
 * CollectionNode from nodes. get returns any stored value by its response key and leaves the cast
 * to the caller.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A connection of collections. */
public final class CollectionConnection extends U4.a_2<CollectionConnection> {
    public CollectionConnection(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "edges":
                // Every element becomes its own object and is read with the list's key.
                return list(value, key, element -> new CollectionEdge(h(element, key)));
            case "nodes":
                return list(value, key, element -> new CollectionNode(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
