/*
 * Callback that adds a variant's field selections to the VariantQuery it is given.
 */
package app.storefront.response;

/** The fields of a variant. */
public interface VariantFieldsSelector {
    void selectVariantFields(VariantQuery query);
}
