/*
 * Single-method callback that receives the QueryArgs of a connection's edges.
 */
package response;

import app.storefront.response.QueryArgs;

/** Defines the fields of a connection's edges. */
public interface ResponseVisitable {
    void visitResponseArgs(QueryArgs args);
}
