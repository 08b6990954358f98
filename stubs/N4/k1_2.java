// Stand-in for the storefront API client's generated schema: a product filter of a collection, with its
// values.
package N4;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class k1_2 extends U4.a_2<k1_2> {
    public k1_2(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "id":
            case "label":
                return i(value, key);
            case "type":
                return m1_2.fromString(i(value, key));
            case "values":
                return list(value, key, element -> new n1_2(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }
}
