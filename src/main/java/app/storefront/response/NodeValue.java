/*
 * Wraps a checkout response node, handing the whole JSON object to the inherited parse when
 * constructed.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A node of a checkout response. */
public final class NodeValue extends U4.a_2<NodeValue> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public NodeValue(JsonObject fields, int kind) {
        parse(fields);
    }
}
