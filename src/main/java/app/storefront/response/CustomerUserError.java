/*
 * Reads one customer user error from its JSON object. The field entry becomes a list of strings,
 * code goes through N4.R0_2.fromString, and message is left to the superclass.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An error in the input of a customer mutation. */
public final class CustomerUserError extends U4.a_2<CustomerUserError> {
    public CustomerUserError(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "field":
                // Each element of the field array is read as text on its own.
                return list(value, key, element -> i(element, key));
            case "code":
                return N4.R0_2.fromString(i(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public String message() {
        return (String) b("message");
    }

    /** The message. */
    public String j() {
        return message();
    }
}
