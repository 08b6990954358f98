/*
 * Holds one shared StorefrontMapper, created once when the class loads.
 */
package app.storefront.bridge;

public final class DefaultEncoderHolder {
  public static final StorefrontMapper INSTANCE = new StorefrontMapper();
}
