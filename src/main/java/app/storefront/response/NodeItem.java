/*
 * Holds a node connection's node as the superclass parses it.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A node of a node connection. */
public final class NodeItem extends U4.a_2<NodeItem> {
    public NodeItem(JsonObject fields) {
        parse(fields);
    }
}
