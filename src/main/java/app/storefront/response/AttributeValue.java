/*
 * Wraps a response object and parses it fully at construction, adding no field rules or getters of
 * its own.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An attribute or field value of a response. */
public final class AttributeValue extends U4.a_2<AttributeValue> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public AttributeValue(JsonObject fields, int kind) {
        parse(fields);
    }
}
