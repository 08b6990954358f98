/*
 * Callback that adds metafield fields to a VariantQuery.
 */
package app.storefront.response;

/** The fields of metafields. */
public interface MetafieldsConsumer {
    void accept(VariantQuery fields);
}
