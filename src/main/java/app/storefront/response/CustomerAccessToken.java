/*
 * Holds a customer access token read from a JsonObject. The constructor accepts only __typename,
 * accessToken and expiresAt and puts each into q under its raw key, with expiresAt passed through
 * DateConverter.parse after i. getAccessToken and j both cast the accessToken entry, fetched
 * through b, to String.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class CustomerAccessToken extends U4.a_2<CustomerAccessToken> {
    public final String getAccessToken() {
        return (String) this.b("accessToken");
    }

    /** The access token. */
    public final String j() {
        return getAccessToken();
    }

    public CustomerAccessToken() {
    }

    public CustomerAccessToken(JsonObject fields) {
        super();

        try {
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                String key = entry.getKey();
                switch (c(key)) {
                    case "__typename":
                    case "accessToken":
                        this.q.put(key, i(entry.getValue(), key));
                        break;
                    case "expiresAt":
                        // A JsonNull expiresAt gets no special case, so its value goes to i and
                        // then DateConverter.parse like any other.
                        this.q.put(key, DateConverter.parse(i(entry.getValue(), key)));
                        break;
                    default:
                        throw new U4.h(this, key, entry.getValue());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
