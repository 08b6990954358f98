/*
 * Callback that receives a CheckoutResponse to write a checkout's fields onto.
 */
package app.storefront.response;

/** The fields of a checkout. */
public interface ResultDefinition {
    void onResult(CheckoutResponse response);
}
