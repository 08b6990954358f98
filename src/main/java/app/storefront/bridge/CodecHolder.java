package app.storefront.bridge;

import util.Checks;

public final class CodecHolder {
  /**
   * A single Checks instance, created at class initialization and shared by all users.
   */
  public static final Checks INSTANCE = new Checks();

  /** The global id the string stands for, taken as it is. */
  public static U4.e_2 toId(String id) {
    return new U4.e_2(id);
  }

  /** The @inContext entries for a country code: one for a code, none for null. */
  public static java.util.List<N4.B1_2> addCountryCode(String countryCode) {
    if (countryCode == null) {
      return java.util.Collections.emptyList();
    }
    N4.B1_2 context = new N4.B1_2();
    context.b = app.storefront.response.CountryCode.fromString(countryCode);
    return java.util.Collections.singletonList(context);
  }
}
