/*
 * Holds its own StorefrontMapper, a separate instance from DefaultEncoderHolder's.
 */
package app.storefront.bridge;

public final class EncoderHolder {
  public static final StorefrontMapper INSTANCE = new StorefrontMapper();
}
