// Stand-in for the storefront client's schema-violation error: a response holds a key that its
// type does not know.
package U4;

import com.google.gson.JsonElement;

public class h extends Exception {
    public h(Object owner, String key, JsonElement value) {
        super("Unknown field " + key + " = " + value + " on " + (owner == null ? "null" : owner.getClass().getSimpleName()));
    }
}
