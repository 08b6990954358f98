/*
 * Parses a cart at construction, using the default read for every field.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A cart: its id and checkout URL. */
public final class CartResponse extends U4.a_2<CartResponse> {
    public CartResponse(JsonObject fields) {
        parse(fields);
    }
}
