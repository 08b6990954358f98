/*
 * Builds a weight by handing the response object's fields to the inherited parse.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A weight. */
public final class Weight extends U4.a_2<Weight> {
    public Weight(JsonObject fields) {
        parse(fields);
    }
}
