/*
 * Parses a cartCreate result, turning the cart into a CartResponse and each user error into a
 * CartUserError. All other fields use the default read.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The result of cartCreate. */
public final class CartCreatePayload extends U4.a_2<CartCreatePayload> {
    public CartCreatePayload(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "cart":
                return new CartResponse(h(value, key));
            case "userErrors":
                // Each list element is read with the same response key as the list itself.
                return list(value, key, element -> new CartUserError(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }
}
