/*
 * Parses the checkout at construction, using the default read for every field.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The checkout a checkout mutation returns. */
public final class CheckoutPayload extends U4.a_2<CheckoutPayload> {
    public CheckoutPayload(JsonObject fields) {
        parse(fields);
    }
}
