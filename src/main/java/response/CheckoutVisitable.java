/*
 * Callbacks handed the checkout builder twice, for full and summary fields, and a PriceQuery for
 * prices.
 */
package response;

import app.storefront.response.CheckoutResponse;

/** Defines the fields of a checkout and of its prices. */
public interface CheckoutVisitable {
    void visitCheckout(CheckoutResponse checkout);
    void visitCheckoutSummary(CheckoutResponse checkout);
    void visitPrice(PriceQuery price);
}
