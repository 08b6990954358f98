/*
 * Reads a product option from JSON. read maps values to a list of strings, calling i once per
 * element, and other fields fall to super.read.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An option of a product with its values. */
public final class ProductOption extends U4.a_2<ProductOption> {
    public ProductOption(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "values":
                return list(value, key, element -> i(element, key));
            default:
                return super.read(field, value, key);
        }
    }

    public U4.e_2 getId() {
        return (U4.e_2) b("id");
    }

    public String getName() {
        return (String) b("name");
    }

    public java.util.List<String> getValues() {
        // The generic cast is unchecked, so a list holding anything but strings fails only when an
        // element is used as a String.
        return (java.util.List<String>) b("values");
    }
}
