/*
 * Single-method callback that receives a FieldSelectionBuilder to add fields to.
 */
package response;

import app.storefront.response.FieldSelectionBuilder;

/** Defines the fields of a selection. */
public interface FieldVisitable {
    void visitFields(FieldSelectionBuilder fields);
}
