// Stand-in for the storefront client's JSON tree: a JSON string, number or boolean.
package y4;

import com.google.gson.JsonPrimitive;

public final class ValueNode extends n_2 {
    private final JsonPrimitive value;

    ValueNode(JsonPrimitive value) {
        this.value = value;
    }

    public boolean isString() {
        return value.isString();
    }

    public boolean isNumber() {
        return value.isNumber();
    }

    public boolean isBoolean() {
        return value.isBoolean();
    }

    public String asString() {
        return value.getAsString();
    }

    public Number asNumber() {
        return value.getAsNumber();
    }

    public boolean asBoolean() {
        return value.getAsBoolean();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
