/*
 * Callback that adds node fields to a StorefrontQueryBuilder.
 */
package app.storefront.response;

/** The fields of a node. */
public interface NodeDefinition {
    void defineNode(StorefrontQueryBuilder builder);
}
