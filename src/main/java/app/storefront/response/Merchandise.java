/*
 * Holds a cart line's merchandise as the superclass parses it, with no typed fields here; create
 * builds one with kind 0.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The merchandise of a cart line. */
public final class Merchandise extends U4.a_2<Merchandise> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public Merchandise(JsonObject fields, int kind) {
        parse(fields);
    }

    /** The value read from the object, as every kind reads it. */
    public static Merchandise create(JsonObject fields) {
        return new Merchandise(fields, 0);
    }
}
