/*
 * Callback with one method that receives a StorefrontQueryBuilder to add fields to.
 */
package app.storefront.response;

public interface Visitor {

    void accept(StorefrontQueryBuilder storefrontQueryBuilder);
}
