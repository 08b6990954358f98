/*
 * Single-method callback that receives the QueryArgs of an edge to configure.
 */
package response;

import app.storefront.response.QueryArgs;

/** Defines the fields of an edge. */
public interface ItemVisitable {
    void visitItemArgs(QueryArgs args);
}
