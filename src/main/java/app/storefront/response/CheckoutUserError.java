/*
 * Parses a checkout user error at construction, using the default read for every field.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An error in the input of a checkout mutation. */
public final class CheckoutUserError extends U4.a_2<CheckoutUserError> {
    public CheckoutUserError(JsonObject fields) {
        parse(fields);
    }
}
