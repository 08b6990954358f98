/*
 * Selection builder for a percentage price adjustment. adjustmentPercentage appends that one field
 * name to the shared builder and returns itself for chaining.
 */
package app.storefront.response;

/** The selection builder of a percentage price adjustment. */
public final class PercentagePriceAdjustmentQuery extends U4.g_2 {
    public PercentagePriceAdjustmentQuery(StringBuilder builder) {
        super(builder);
    }

    public PercentagePriceAdjustmentQuery adjustmentPercentage() {
        b("adjustmentPercentage");
        return this;
    }
}
