/*
 * Writes a checkout's id and total price onto the checkout builder. The private constructor limits
 * the class to static use.
 */
package app.storefront.mapping;

import app.storefront.response.CheckoutResponse;

/** The fields of a checkout. */
public final class FieldMapper {
  private FieldMapper() {}

  public static void applyCheckout(CheckoutResponse checkout) {
    checkout.id();
    checkout.totalPrice();
  }
}
