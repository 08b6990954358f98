/*
 * Parses a checkout connection node at construction, using the default read for every field.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A node of a checkout connection. */
public final class ConnectionNode extends U4.a_2<ConnectionNode> {
    public ConnectionNode(JsonObject fields) {
        parse(fields);
    }
}
