// Stand-in for the storefront client's response base: the fields of a parsed GraphQL object,
// stored by response key, and readers that take JSON values apart.
package U4;

import java.util.HashMap;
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

    protected Iterable<y4.n_2> d(y4.n_2 element, String key) throws h {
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
}
