/*
 * Static-only helper; its private constructor blocks instantiation.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Reads the __typename of a response object, the key that tells the kinds of a union apart. */
final class TypeNames {
    private TypeNames() {
    }

    static String of(JsonObject fields) {
        JsonElement type = fields.get("__typename");
        // A missing key, a JSON null, an object or an array gives null; a number or boolean
        // primitive comes back as its text.
        return type instanceof JsonPrimitive ? type.getAsString() : null;
    }
}
