/*
 * Reads a selling plan a variant can use. read builds a nested SellingPlan for sellingPlan, other
 * fields fall to super.read, and getSellingPlan casts the value back.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A selling plan a variant can be bought with. */
public final class SellingPlanAllocation extends U4.a_2<SellingPlanAllocation> {
    public SellingPlanAllocation(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "sellingPlan":
                return new SellingPlan(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public SellingPlan getSellingPlan() {
        return (SellingPlan) b("sellingPlan");
    }
}
