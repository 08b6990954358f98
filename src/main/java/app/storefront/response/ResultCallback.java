/*
 * Declares a single-method callback that receives a CheckoutResponse through onResult.
 */
package app.storefront.response;

public interface ResultCallback {
  void onResult(CheckoutResponse result);
}
