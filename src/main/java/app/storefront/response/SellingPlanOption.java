/*
 * Wraps one selling plan option parsed from JSON; getName and getValue cast what b returns to
 * String.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** An option of a selling plan. */
public final class SellingPlanOption extends U4.a_2<SellingPlanOption> {
    public SellingPlanOption(JsonObject fields) {
        parse(fields);
    }

    public String getName() {
        return (String) b("name");
    }

    public String getValue() {
        return (String) b("value");
    }
}
