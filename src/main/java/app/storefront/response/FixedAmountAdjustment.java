/*
 * Reads a selling-plan price adjustment by a fixed amount, one of the Adjustable kinds. The
 * constructor parses the object at once. During parsing, read turns adjustmentAmount into a
 * MoneyValue, and every other field takes the superclass's reading.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A selling-plan price adjustment by a fixed amount. */
public final class FixedAmountAdjustment extends U4.a_2<FixedAmountAdjustment> implements Adjustable {
    public FixedAmountAdjustment(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "adjustmentAmount":
                return new MoneyValue(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public MoneyValue getAdjustmentAmount() {
        return (MoneyValue) b("adjustmentAmount");
    }
}
