/*
 * Declares a single-method callback that receives an ItemLoader through onLoad.
 */
package app.storefront.response;

public interface ItemLoadCallback {
  void onLoad(ItemLoader itemLoader);
}
