/*
 * Reads a selling plan group from JSON. sellingPlans becomes a connection whose items
 * SellingPlan::new builds, other fields fall to super.read, and the getters cast what b returns.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A group of selling plans. */
public final class SellingPlanGroup extends U4.a_2<SellingPlanGroup> {
    public SellingPlanGroup(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "sellingPlans":
                return new ItemConnection<>(h(value, key), SellingPlan::new);
            default:
                return super.read(field, value, key);
        }
    }

    public String getAppName() {
        // appName and name have no case in read, so what they hold depends on super.read.
        return (String) b("appName");
    }

    public String getName() {
        return (String) b("name");
    }

    public ItemConnection<SellingPlan> getSellingPlans() {
        return (ItemConnection<SellingPlan>) b("sellingPlans");
    }
}
