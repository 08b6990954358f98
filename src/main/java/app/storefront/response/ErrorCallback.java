/*
 * Declares a single-method callback that receives an ErrorResponse through onError.
 */
package app.storefront.response;

public interface ErrorCallback {
  void onError(ErrorResponse error);
}
