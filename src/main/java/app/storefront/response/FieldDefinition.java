/*
 * Callback that adds money value fields to a FieldSelectionBuilder.
 */
package app.storefront.response;

/** The fields of a money value. */
public interface FieldDefinition {
    void definePrice(FieldSelectionBuilder price);
}
