/*
 * Callback that adds line item fields to an ItemQuery.
 */
package app.storefront.response;

/** The fields of a line item. */
public interface ItemDefinition {
    void defineItem(ItemQuery item);
}
