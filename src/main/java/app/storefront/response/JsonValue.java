package app.storefront.response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;

/** The error of a failed call: the GraphQL errors the server sent, or a description of the failure. */
public final class JsonValue {
    private final String message;

    public JsonValue(String message) {
        this.message = message;
    }

    /** The errors of a GraphQL answer; the message is the first error's. */
    public JsonValue(JsonElement errors) {
        String first = errors.toString();
        for (JsonElement error : (JsonArray) errors) {
            if (error instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> field : ((JsonObject) error).entrySet()) {
                    if (field.getKey().equals("message") && field.getValue() instanceof JsonPrimitive) {
                        first = ((JsonPrimitive) field.getValue()).getAsString();
                    }
                }
            }
            break;
        }
        this.message = first;
    }

    public String message() {
        return message;
    }
}
