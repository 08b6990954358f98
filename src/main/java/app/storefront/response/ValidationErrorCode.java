/*
 * Lists validation error codes; toString gives each listed constant's name, and an empty string
 * for UNKNOWN_VALUE.
 */
package app.storefront.response;

public enum ValidationErrorCode {
  BLANK,
  INCLUSION,
  INVALID_OWNER,
  INVALID_TYPE,
  INVALID_VALUE,
  LESS_THAN_OR_EQUAL_TO,
  PRESENT,
  TOO_LONG,
  TOO_SHORT,
  /** Stands for any value not listed above; its string form is empty. */
  UNKNOWN_VALUE;

  /**
   * Each case returns the same text as name(). A constant added without a case falls to default
   * and becomes an empty string, the same as UNKNOWN_VALUE.
   */
  @Override
  public final String toString() {
    switch (this) {
      case BLANK:
        return "BLANK";
      case INCLUSION:
        return "INCLUSION";
      case INVALID_OWNER:
        return "INVALID_OWNER";
      case INVALID_TYPE:
        return "INVALID_TYPE";
      case INVALID_VALUE:
        return "INVALID_VALUE";
      case LESS_THAN_OR_EQUAL_TO:
        return "LESS_THAN_OR_EQUAL_TO";
      case PRESENT:
        return "PRESENT";
      case TOO_LONG:
        return "TOO_LONG";
      case TOO_SHORT:
        return "TOO_SHORT";
      default:
        return "";
    }
  }
}
