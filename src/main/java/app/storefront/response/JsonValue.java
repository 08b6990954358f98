/*
 * Holds the error message of a failed storefront call, either given directly or taken from the
 * GraphQL errors array.
 */
package app.storefront.response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** The error of a failed call: the GraphQL errors the server sent, or a description of the failure. */
public final class JsonValue {
    private final String message;

    public JsonValue(String message) {
        this.message = message;
    }

    /** The errors of a GraphQL answer; the message is the first error's. */
    public JsonValue(JsonElement errors) {
        // The cast assumes a JSON array; any other element throws ClassCastException.
        JsonArray list = (JsonArray) errors;
        JsonElement message = list.size() > 0 && list.get(0) instanceof JsonObject
                ? ((JsonObject) list.get(0)).get("message") : null;
        // [{"message":"Bad"}] gives Bad; an empty array, or a first error without a primitive
        // message, gives the whole errors JSON as text.
        this.message = message instanceof JsonPrimitive ? message.getAsString() : errors.toString();
    }

    public String message() {
        return message;
    }
}
