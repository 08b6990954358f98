/*
 * Callback that adds money list fields to a FieldSelectionBuilder.
 */
package app.storefront.response;

/** The fields of a money list. */
public interface MoneyFieldsSelector {
    void selectMoneyFields(FieldSelectionBuilder query);
}
