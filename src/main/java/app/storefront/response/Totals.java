/*
 * Builds a checkout total by handing the response object's fields to the inherited parse in the
 * constructor.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A total of a checkout. */
public final class Totals extends U4.a_2<Totals> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public Totals(JsonObject fields, int kind) {
        parse(fields);
    }
}
