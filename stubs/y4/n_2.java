// Stand-in for the storefront client's JSON tree (a mangled library class): an element of a
// parsed JSON document. Parsing hands on to Gson.
package y4;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class n_2 {
    /** Parses JSON text into the tree. */
    public static n_2 parse(String json) {
        return of(JsonParser.parseString(json));
    }

    static n_2 of(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return p_2.INSTANCE;
        }
        if (element.isJsonObject()) {
            Map<String, n_2> members = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                members.put(entry.getKey(), of(entry.getValue()));
            }
            return new q_2(members);
        }
        if (element.isJsonArray()) {
            java.util.List<n_2> items = new java.util.ArrayList<>();
            element.getAsJsonArray().forEach(item -> items.add(of(item)));
            return new ArrayNode(items);
        }
        return new ValueNode(element.getAsJsonPrimitive());
    }
}
