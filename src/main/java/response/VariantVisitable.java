/*
 * Single-method callback that receives a VariantQuery to choose variant fields.
 */
package response;

import app.storefront.response.VariantQuery;

/** Defines the fields of a product variant. */
public interface VariantVisitable {
    void visitVariant(VariantQuery variant);
}
