/*
 * Single-method callback handed an edge's QueryArgs to fill in its fields.
 */
package response;

import app.storefront.response.QueryArgs;

/** Defines the fields of an edge. */
public interface QueryArgsVisitable {
    void visitQueryArgs(QueryArgs args);
}
