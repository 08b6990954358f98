/*
 * Reads a selling plan from JSON. read maps the recurringDeliveries flag and the option and price
 * adjustment lists into Java objects, and other fields fall to super.read. The getters cast what b
 * returns under the same names.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A selling plan. */
public final class SellingPlan extends U4.a_2<SellingPlan> {
    public SellingPlan(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "recurringDeliveries":
                // recurringDeliveries is read by e, and getRecurringDeliveries casts it to
                // Boolean.
                return e(value, key);
            case "options":
                return list(value, key, element -> new SellingPlanOption(h(element, key)));
            case "priceAdjustments":
                // Each priceAdjustments element becomes its own PriceAdjustment, which in turn
                // maps orderCount and adjustmentValue.
                return list(value, key, element -> new PriceAdjustment(h(element, key)));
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

    public String getDescription() {
        return (String) b("description");
    }

    public Boolean getRecurringDeliveries() {
        return (Boolean) b("recurringDeliveries");
    }

    public java.util.List<SellingPlanOption> getOptions() {
        return (java.util.List<SellingPlanOption>) b("options");
    }

    public java.util.List<PriceAdjustment> getPriceAdjustments() {
        return (java.util.List<PriceAdjustment>) b("priceAdjustments");
    }
}
