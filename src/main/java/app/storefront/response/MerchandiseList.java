/*
 * Holds one checkout list entry as the superclass parses it, with no typed fields here; fromJson
 * builds one with kind 0, giving the same fields.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An entry of a checkout's lists: delivery groups, lines and the like. */
public final class MerchandiseList extends U4.a_2<MerchandiseList> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public MerchandiseList(JsonObject fields, int kind) {
        parse(fields);
    }

    /** The value read from the object, as every kind reads it. */
    public static MerchandiseList fromJson(JsonObject fields) {
        return new MerchandiseList(fields, 0);
    }
}
