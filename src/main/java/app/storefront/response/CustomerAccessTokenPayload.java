/*
 * Reads a customer access token response from a JSON object. It accepts __typename, an optional
 * customerAccessToken built as a CustomerAccessToken, and a userErrors list of UserError, putting
 * each into q under its raw key. Any other key raises U4.h, and any throwable is rethrown
 * unchanged by rethrowUnchecked. getCustomerAccessToken and j read the token back by calling b
 * with the key used in the switch.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class CustomerAccessTokenPayload extends U4.a_2<CustomerAccessTokenPayload> {
    public CustomerAccessTokenPayload() {
    }

    public CustomerAccessTokenPayload(JsonObject json) {
        try {
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                String fieldName = c(key);
                // obj starts as null for each entry, which is what a JsonNull token puts.
                Object obj = null;
                switch (fieldName) {
                    case "__typename":
                        this.q.put(key, i(entry.getValue(), key));
                        break;
                    // A JsonNull value puts null, so a payload carrying only user errors has no
                    // token.
                    case "customerAccessToken":
                        JsonElement value = entry.getValue();
                        Objects.requireNonNull(value);
                        if (!(value instanceof JsonNull)) {
                            obj = new CustomerAccessToken(h(entry.getValue(), key));
                        }
                        this.q.put(key, obj);
                        break;
                    case "userErrors":
                        ArrayList arrayList = new ArrayList();
                        // userErrors has no JsonNull check. Each element passes through h into a
                        // UserError, in array order.
                        for (JsonElement item : d(entry.getValue(), key)) {
                            arrayList.add(new UserError(h(item, key)));
                        }
                        obj = arrayList;
                        this.q.put(key, obj);
                        break;
                    default:
                        throw new U4.h(this, key, entry.getValue());
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final CustomerAccessToken getCustomerAccessToken() {
        // The string given to b is the same as the case label above. The result is cast to
        // CustomerAccessToken, so the value put under that key must stay of that type.
        return (CustomerAccessToken) b("customerAccessToken");
    }

    /** The customer access token. */
    public final CustomerAccessToken j() {
        return getCustomerAccessToken();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
