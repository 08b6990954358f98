/*
 * Holds a shop domain as the superclass parses it, with no typed fields of its own; get returns a
 * value by response key.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A domain of the shop. */
public final class Domain extends U4.a_2<Domain> {
    public Domain(JsonObject fields) {
        parse(fields);
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
