/*
 * A single-method interface that writes fields onto a StorefrontQueryBuilder, so it can be
 * implemented with a lambda.
 */
package app.storefront.response;

/** The image fields of a collection. */
public interface CollectionFieldsSelector {
    void selectCollectionFields(StorefrontQueryBuilder query);
}
