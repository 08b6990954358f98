// Stand-in for the storefront API client's generated schema: a value of a product filter; input is the
// filter input as JSON text.
package N4;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class n1_2 extends U4.a_2<n1_2> {
    public n1_2(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "id":
            case "input":
            case "label":
                return i(value, key);
            case "count":
                return g(value, key);
            default:
                return super.read(field, value, key);
        }
    }
}
