/*
 * Wraps a script discount parsed from JSON and exposes its title, cast to String from what b
 * returns.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** A discount applied by a script. */
public final class ScriptDiscount extends U4.a_2<ScriptDiscount> implements DiscountApplication {
    public ScriptDiscount(JsonObject fields) {
        parse(fields);
    }

    public String getTitle() {
        return (String) b("title");
    }
}
