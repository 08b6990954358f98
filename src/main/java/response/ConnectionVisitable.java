/*
 * Callbacks handed the checkout builder for its lines and a PriceQuery for prices.
 */
package response;

import app.storefront.response.CheckoutResponse;

/** Defines the line fields of a checkout and of its prices. */
public interface ConnectionVisitable {
    void visitCheckoutLines(CheckoutResponse checkout);
    void visitPrice(PriceQuery price);
}
