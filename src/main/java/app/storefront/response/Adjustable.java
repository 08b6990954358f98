/*
 * Picks the adjustment class for a selling plan price adjustment from its type name. Callers get
 * one of three classes through a single static factory.
 */
package app.storefront.response;

import com.google.gson.JsonObject;

/** The value of a selling plan's price adjustment: a fixed amount off, a fixed price or a percentage off. */
public interface Adjustable {
    /** The adjustment of the object, by its __typename; null for an unknown kind. */
    static Adjustable from(JsonObject fields) {
        // The constant's equals is called with the type name as its argument, so a null type name
        // falls through to null instead of throwing.
        String type = TypeNames.of(fields);
        if ("SellingPlanFixedAmountPriceAdjustment".equals(type)) {
            return new FixedAmountAdjustment(fields);
        } else if ("SellingPlanFixedPriceAdjustment".equals(type)) {
            return new FixedPriceAdjustment(fields);
        } else if ("SellingPlanPercentagePriceAdjustment".equals(type)) {
            return new PercentageAdjustment(fields);
        }
        // Callers must handle null, which results from any other type name or a missing one.
        return null;
    }
}
