/*
 * Callback that writes a product's fields onto the StorefrontQueryBuilder it is handed.
 */
package app.storefront.response;

/** A product's fields. */
public interface QueryDefinition {
    void defineQuery(StorefrontQueryBuilder builder);
}
