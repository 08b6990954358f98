/*
 * Reads a selling plan price adjustment from JSON. read maps orderCount and adjustmentValue, other
 * fields fall to super.read, and the getters cast the stored values back.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A selling plan's price adjustment and the order count it applies from. */
public final class PriceAdjustment extends U4.a_2<PriceAdjustment> {
    public PriceAdjustment(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "orderCount":
                return g(value, key);
            case "adjustmentValue":
                // The nested object goes to Adjustable.from rather than to a constructor, and
                // getAdjustmentValue casts the result to Adjustable.
                return Adjustable.from(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public Integer getOrderCount() {
        return (Integer) b("orderCount");
    }

    public Adjustable getAdjustmentValue() {
        return (Adjustable) b("adjustmentValue");
    }
}
