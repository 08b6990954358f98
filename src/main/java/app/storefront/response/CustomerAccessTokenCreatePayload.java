/*
 * Builds a payload object from one JSON response object by walking its keys and storing a parsed
 * value per key in q. The token becomes a CustomerAccessToken, each entry of the two error arrays
 * becomes a CustomerUserError or a UserError, and any other key stops construction with U4.h.
 * Stored values are read back through getCustomerAccessToken or its alias j.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CustomerAccessTokenCreatePayload extends U4.a_2<CustomerAccessTokenCreatePayload> {
    public CustomerAccessTokenCreatePayload(JsonObject jsonObject) {
        String fieldName;
        Object result;
        try {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String str = entry.getKey();
                fieldName = c(str);
                // Cases that end in continue store their value themselves; cases that end in break
                // leave it in result for the shared put after the switch.
                switch (fieldName) {
                    case "__typename":
                        q.put(str, i(entry.getValue(), str));
                        continue;
                    case "customerAccessToken":
                        JsonElement value1 = entry.getValue();
                        // A JsonNull here is stored as null, so getCustomerAccessToken returns null
                        // for that response.
                        result = value1 instanceof JsonNull ? null : new CustomerAccessToken(h(entry.getValue(), str));
                        break;
                    case "customerUserErrors":
                        // Both error lists skip the JsonNull check. Each element is parsed through h
                        // into its own object, in response order.
                        result = new ArrayList();
                        for (JsonElement jSONObjectElement : d(entry.getValue(), str)) {
                            ((List) result).add(new CustomerUserError(h(jSONObjectElement, str)));
                        }
                        break;
                    case "userErrors":
                        result = new ArrayList();
                        for (JsonElement jSONObjectElement2 : d(entry.getValue(), str)) {
                            ((List) result).add(new UserError(h(jSONObjectElement2, str)));
                        }
                        break;
                    default:
                        // An unexpected key stops parsing of the whole object, so a field added to
                        // the query needs a case here as well.
                        throw new U4.h(this, str, entry.getValue());
                }
                q.put(str, result);
            }
        } catch (Throwable thrown) {
            // Every throwable, U4.h included, leaves the constructor as the same object;
            // sneakyThrow only lets it pass the checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    public CustomerAccessTokenCreatePayload() {}

    /**
     * Casts whatever b returns for the key, so the cast relies on the constructor having stored a
     * CustomerAccessToken or null under it.
     */
    public final CustomerAccessToken getCustomerAccessToken() {
        return (CustomerAccessToken) b("customerAccessToken");
    }

    /** The customer access token. */
    public final CustomerAccessToken j() {
        return getCustomerAccessToken();
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
