/*
 * Holds a checkout connection edge as the superclass parses it; no field gets a typed reading
 * here.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An edge of a checkout connection. */
public final class EdgeValue extends U4.a_2<EdgeValue> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public EdgeValue(JsonObject fields, int kind) {
        parse(fields);
    }
}
