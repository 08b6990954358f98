/*
 * Reads the shop from JSON. primaryDomain becomes a Domain and each of the four policy fields
 * becomes a Policy; other fields fall to super.read. get returns any stored value by its response
 * key.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The shop: its name, primary domain and policies. */
public final class Shop extends U4.a_2<Shop> {
    public Shop(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "primaryDomain":
                return new Domain(h(value, key));
            case "privacyPolicy":
            case "termsOfService":
            case "refundPolicy":
            case "shippingPolicy":
                // All four policy fields share the same Policy mapping.
                return new Policy(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
