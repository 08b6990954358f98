// Stand-in for the storefront client's response base: the fields of a parsed GraphQL object,
// stored by response key, and readers that take JSON values apart.
package U4;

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

    private static y4.ValueNode value(y4.n_2 element, String key) throws h {
        if (!(element instanceof y4.ValueNode)) {
            throw new h(null, key, element);
        }
        return (y4.ValueNode) element;
    }

    protected String i(y4.n_2 element, String key) throws h {
        y4.ValueNode value = value(element, key);
        if (!value.isString()) {
            throw new h(this, key, element);
        }
        return value.asString();
    }

    protected y4.q_2 h(y4.n_2 element, String key) throws h {
        if (!(element instanceof y4.q_2)) {
            throw new h(this, key, element);
        }
        return (y4.q_2) element;
    }

    protected y4.ArrayNode d(y4.n_2 element, String key) throws h {
        if (!(element instanceof y4.ArrayNode)) {
            throw new h(this, key, element);
        }
        return (y4.ArrayNode) element;
    }

    protected Integer g(y4.n_2 element, String key) throws h {
        y4.ValueNode value = value(element, key);
        if (!value.isNumber()) {
            throw new h(this, key, element);
        }
        return value.asNumber().intValue();
    }

    protected Double f(y4.n_2 element, String key) throws h {
        y4.ValueNode value = value(element, key);
        if (!value.isNumber()) {
            throw new h(this, key, element);
        }
        return value.asNumber().doubleValue();
    }

    protected Boolean e(y4.n_2 element, String key) throws h {
        y4.ValueNode value = value(element, key);
        if (!value.isBoolean()) {
            throw new h(this, key, element);
        }
        return value.asBoolean();
    }

    /**
     * Reads every field of the object into q under its response key: null for a JSON null, else what read
     * makes of the value. A value that doesn't fit its field is a schema violation, thrown unchecked.
     */
    protected final void parse(y4.q_2 fields) {
        for (Map.Entry<String, y4.n_2> entry : fields.t()) {
            String key = entry.getKey();
            y4.n_2 value = entry.getValue();
            try {
                q.put(key, value instanceof y4.p_2 ? null : read(c(key), value, key));
            } catch (h e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
    }

    /** The value of a field; by default the id as an ID and any other value as plain Java values. */
    protected Object read(String field, y4.n_2 value, String key) throws h {
        return field.equals("id") ? new e_2(i(value, key)) : plain(value);
    }

    /** Each element of an array, read by the reader. */
    protected final <E> List<E> list(y4.n_2 value, String key, Reader<E> reader) throws h {
        List<E> list = new ArrayList<>();
        for (y4.n_2 element : d(value, key)) {
            list.add(element instanceof y4.p_2 ? null : reader.read(element));
        }
        return list;
    }

    /** A JSON value as a String, Double, Boolean, List or Map, or null. */
    protected static Object plain(y4.n_2 value) {
        if (value instanceof y4.ValueNode) {
            y4.ValueNode node = (y4.ValueNode) value;
            return node.isString() ? node.asString() : node.isNumber() ? (Object) node.asNumber().doubleValue() : (Object) node.asBoolean();
        } else if (value instanceof y4.ArrayNode) {
            List<Object> list = new ArrayList<>();
            for (y4.n_2 element : (y4.ArrayNode) value) {
                list.add(plain(element));
            }
            return list;
        } else if (value instanceof y4.q_2) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, y4.n_2> entry : ((y4.q_2) value).t()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        return null;
    }

    /** Reads one element of an array. */
    public interface Reader<E> {
        E read(y4.n_2 element) throws h;
    }
}
