package app.storefront.bridge;

import util.Checks;

public final class CodecHolder {
  /**
   * A single Checks instance, created at class initialization and shared by all users.
   */
  public static final Checks INSTANCE = new Checks();
}
