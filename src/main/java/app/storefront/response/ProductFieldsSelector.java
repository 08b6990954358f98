/*
 * Callback that writes a checkout's product fields onto the CheckoutResponse it receives.
 */
package app.storefront.response;

/** The product fields of a checkout. */
public interface ProductFieldsSelector {
    void selectProductFields(CheckoutResponse query);
}
