/*
 * Single-method callback that receives a StorefrontQueryBuilder to add node fields.
 */
package response;

import app.storefront.response.StorefrontQueryBuilder;

/** Defines the fields of a node. */
public interface NodeVisitable {
    void visitBuilder(StorefrontQueryBuilder builder);
}
