// Stand-in for the storefront client's response base: the fields of a parsed GraphQL object,
// stored by response key, and readers that take JSON values apart.
package U4;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class a_2<T extends a_2<T>> {
    public final Map<String, Object> q = new HashMap<>();

    /** The field a response key stands for: an aliased key is written as field__alias. */
    protected String c(String key) {
        int alias = key.indexOf("__", 1);
        return alias == -1 ? key : key.substring(0, alias);
    }

    /** The value stored under the response key. */
    public Object b(String key) {
        return q.get(key);
    }

    private static JsonPrimitive value(JsonElement element, String key) throws h {
        if (!(element instanceof JsonPrimitive)) {
            throw new h(null, key, element);
        }
        return (JsonPrimitive) element;
    }

    protected String i(JsonElement element, String key) throws h {
        JsonPrimitive value = value(element, key);
        if (!value.isString()) {
            throw new h(this, key, element);
        }
        return value.getAsString();
    }

    protected JsonObject h(JsonElement element, String key) throws h {
        if (!(element instanceof JsonObject)) {
            throw new h(this, key, element);
        }
        return (JsonObject) element;
    }

    protected JsonArray d(JsonElement element, String key) throws h {
        if (!(element instanceof JsonArray)) {
            throw new h(this, key, element);
        }
        return (JsonArray) element;
    }

    protected Integer g(JsonElement element, String key) throws h {
        JsonPrimitive value = value(element, key);
        if (!value.isNumber()) {
            throw new h(this, key, element);
        }
        return value.getAsNumber().intValue();
    }

    protected Double f(JsonElement element, String key) throws h {
        JsonPrimitive value = value(element, key);
        if (!value.isNumber()) {
            throw new h(this, key, element);
        }
        return value.getAsNumber().doubleValue();
    }

    protected Boolean e(JsonElement element, String key) throws h {
        JsonPrimitive value = value(element, key);
        if (!value.isBoolean()) {
            throw new h(this, key, element);
        }
        return value.getAsBoolean();
    }

    /**
     * Reads every field of the object into q under its response key: null for a JSON null, else what read
     * makes of the value. A value that doesn't fit its field is a schema violation, thrown unchecked.
     */
    protected final void parse(JsonObject fields) {
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            try {
                q.put(key, value instanceof JsonNull ? null : read(c(key), value, key));
            } catch (h e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
    }

    /** The value of a field; by default the id as an ID and any other value as plain Java values. */
    protected Object read(String field, JsonElement value, String key) throws h {
        return field.equals("id") ? new e_2(i(value, key)) : plain(value);
    }

    /** Each element of an array, read by the reader. */
    protected final <E> List<E> list(JsonElement value, String key, Reader<E> reader) throws h {
        List<E> list = new ArrayList<>();
        for (JsonElement element : d(value, key)) {
            list.add(element instanceof JsonNull ? null : reader.read(element));
        }
        return list;
    }

    /** A JSON value as a String, Double, Boolean, List or Map, or null. */
    protected static Object plain(JsonElement value) {
        if (value instanceof JsonPrimitive) {
            JsonPrimitive node = (JsonPrimitive) value;
            return node.isString() ? node.getAsString() : node.isNumber() ? (Object) node.getAsNumber().doubleValue() : (Object) node.getAsBoolean();
        } else if (value instanceof JsonArray) {
            List<Object> list = new ArrayList<>();
            for (JsonElement element : (JsonArray) value) {
                list.add(plain(element));
            }
            return list;
        } else if (value instanceof JsonObject) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        return null;
    }

    /** Reads one element of an array. */
    public interface Reader<E> {
        E read(JsonElement element) throws h;
    }
}
