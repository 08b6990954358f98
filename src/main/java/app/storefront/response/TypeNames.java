package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;

/** Reads the __typename of a response object, the key that tells the kinds of a union apart. */
final class TypeNames {
    private TypeNames() {
    }

    static String of(JsonObject fields) {
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if (entry.getKey().equals("__typename") && entry.getValue() instanceof JsonPrimitive) {
                return ((JsonPrimitive) entry.getValue()).getAsString();
            }
        }
        return null;
    }
}
