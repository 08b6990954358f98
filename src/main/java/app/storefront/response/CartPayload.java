/*
 * Parses the payload at construction, using the default read for every field.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The cart a checkout response carries. */
public final class CartPayload extends U4.a_2<CartPayload> {
    public CartPayload(JsonObject fields) {
        parse(fields);
    }
}
