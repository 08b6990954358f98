/*
 * Reads a selling-plan price adjustment to a fixed price, one of the Adjustable kinds. The
 * constructor parses the object at once. During parsing, read turns price into a MoneyValue, and
 * every other field takes the superclass's reading.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A selling-plan price adjustment to a fixed price. */
public final class FixedPriceAdjustment extends U4.a_2<FixedPriceAdjustment> implements Adjustable {
    public FixedPriceAdjustment(JsonObject fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, JsonElement value, String key) throws U4.h {
        switch (field) {
            case "price":
                return new MoneyValue(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    public MoneyValue getPrice() {
        return (MoneyValue) b("price");
    }
}
