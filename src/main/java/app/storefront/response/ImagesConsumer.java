/*
 * Callback that adds image fields to a CheckoutResponse selection.
 */
package app.storefront.response;

/** The fields of a product's images. */
public interface ImagesConsumer {
    void accept(CheckoutResponse fields);
}
