/*
 * Parses an edge, turning node into a CollectionNode. get returns any stored value by its response
 * key, uncast.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An edge of a collection connection. */
public final class CollectionEdge extends U4.a_2<CollectionEdge> {
    public CollectionEdge(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "node":
                return new CollectionNode(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
