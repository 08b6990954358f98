/*
 * A single-method interface that writes a product's fields onto a StorefrontQueryBuilder, so it
 * can be implemented with a lambda.
 */
package app.storefront.response;

/** The basic fields of a product. */
public interface BasicDefinition {
    void defineBasic(StorefrontQueryBuilder builder);
}
