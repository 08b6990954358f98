/*
 * Parses a mutation's input error on construction, overriding read so the field entry becomes a
 * list; get returns any stored value by response key.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An error in the input of a mutation. */
public final class UserError extends U4.a_2<UserError> {
    public UserError(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "field":
                // Each element of the list is converted by i with the same response key.
                return list(value, key, element -> i(element, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
