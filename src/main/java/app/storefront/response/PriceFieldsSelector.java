/*
 * Callback that writes a price's field selection onto the FieldSelectionBuilder it receives.
 */
package app.storefront.response;

/** The fields of a price. */
public interface PriceFieldsSelector {
    void selectPriceFields(FieldSelectionBuilder query);
}
