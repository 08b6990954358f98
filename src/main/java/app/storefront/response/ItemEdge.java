/*
 * Reads one edge of an ItemConnection, building its node with the reader the connection passes
 * down.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An edge of an ItemConnection: its cursor and its node. */
public final class ItemEdge<T> extends U4.a_2<ItemEdge<T>> {
    private final ItemConnection.Reader<T> nodeReader;

    public ItemEdge(JsonObject fields, ItemConnection.Reader<T> nodeReader) {
        // This is assigned before parse because read uses it while parsing; otherwise the node
        // read would meet a null reader.
        this.nodeReader = nodeReader;
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        return field.equals("node") ? nodeReader.read(h(value, key)) : super.read(field, value, key);
    }

    @SuppressWarnings("unchecked")
    public T getNode() {
        return (T) b("node");
    }
}
