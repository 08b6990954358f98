/*
 * Lists checkout user error codes as constants and maps each one back to text through toString.
 */
package app.storefront.response;

/**
 * Constants are declared in alphabetical order with UNKNOWN_VALUE last; reordering them changes
 * ordinal() and compareTo results.
 */
public enum CheckoutUserErrorCode {
  ADDRESS_FIELD_CONTAINS_EMOJIS,
  ADDRESS_FIELD_CONTAINS_HTML_TAGS,
  ADDRESS_FIELD_CONTAINS_URL,
  ADDRESS_FIELD_DOES_NOT_MATCH_EXPECTED_PATTERN,
  ADDRESS_FIELD_IS_REQUIRED,
  ADDRESS_FIELD_IS_TOO_LONG,
  INVALID,
  INVALID_COMPANY_LOCATION,
  INVALID_DELIVERY_GROUP,
  INVALID_DELIVERY_OPTION,
  INVALID_INCREMENT,
  INVALID_MERCHANDISE_LINE,
  INVALID_METAFIELDS,
  INVALID_PAYMENT,
  INVALID_PAYMENT_EMPTY_CART,
  INVALID_ZIP_CODE_FOR_COUNTRY,
  INVALID_ZIP_CODE_FOR_PROVINCE,
  LESS_THAN,
  MAXIMUM_EXCEEDED,
  MINIMUM_NOT_MET,
  MISSING_CUSTOMER_ACCESS_TOKEN,
  MISSING_DISCOUNT_CODE,
  MISSING_NOTE,
  PAYMENT_METHOD_NOT_SUPPORTED,
  PROVINCE_NOT_FOUND,
  UNSPECIFIED_ADDRESS_ERROR,
  VALIDATION_CUSTOM,
  ZIP_CODE_NOT_SUPPORTED,
  /** Stands for any value not listed above; its string form is empty. */
  UNKNOWN_VALUE;

  /**
   * Returns the same text as name() for each listed constant, so the switch matters only for
   * UNKNOWN_VALUE. A constant added to the enum without a case here falls to default and also
   * becomes an empty string, which cannot be told apart from UNKNOWN_VALUE.
   */
  @Override
  public final String toString() {
    // For example, INVALID_ZIP_CODE_FOR_COUNTRY matches its own case and returns
    // "INVALID_ZIP_CODE_FOR_COUNTRY", while UNKNOWN_VALUE has no case and returns "".
    switch (this) {
      case ADDRESS_FIELD_CONTAINS_EMOJIS:
        return "ADDRESS_FIELD_CONTAINS_EMOJIS";
      case ADDRESS_FIELD_CONTAINS_HTML_TAGS:
        return "ADDRESS_FIELD_CONTAINS_HTML_TAGS";
      case ADDRESS_FIELD_CONTAINS_URL:
        return "ADDRESS_FIELD_CONTAINS_URL";
      case ADDRESS_FIELD_DOES_NOT_MATCH_EXPECTED_PATTERN:
        return "ADDRESS_FIELD_DOES_NOT_MATCH_EXPECTED_PATTERN";
      case ADDRESS_FIELD_IS_REQUIRED:
        return "ADDRESS_FIELD_IS_REQUIRED";
      case ADDRESS_FIELD_IS_TOO_LONG:
        return "ADDRESS_FIELD_IS_TOO_LONG";
      case INVALID:
        return "INVALID";
      case INVALID_COMPANY_LOCATION:
        return "INVALID_COMPANY_LOCATION";
      case INVALID_DELIVERY_GROUP:
        return "INVALID_DELIVERY_GROUP";
      case INVALID_DELIVERY_OPTION:
        return "INVALID_DELIVERY_OPTION";
      case INVALID_INCREMENT:
        return "INVALID_INCREMENT";
      case INVALID_MERCHANDISE_LINE:
        return "INVALID_MERCHANDISE_LINE";
      case INVALID_METAFIELDS:
        return "INVALID_METAFIELDS";
      case INVALID_PAYMENT:
        return "INVALID_PAYMENT";
      case INVALID_PAYMENT_EMPTY_CART:
        return "INVALID_PAYMENT_EMPTY_CART";
      case INVALID_ZIP_CODE_FOR_COUNTRY:
        return "INVALID_ZIP_CODE_FOR_COUNTRY";
      case INVALID_ZIP_CODE_FOR_PROVINCE:
        return "INVALID_ZIP_CODE_FOR_PROVINCE";
      case LESS_THAN:
        return "LESS_THAN";
      case MAXIMUM_EXCEEDED:
        return "MAXIMUM_EXCEEDED";
      case MINIMUM_NOT_MET:
        return "MINIMUM_NOT_MET";
      case MISSING_CUSTOMER_ACCESS_TOKEN:
        return "MISSING_CUSTOMER_ACCESS_TOKEN";
      case MISSING_DISCOUNT_CODE:
        return "MISSING_DISCOUNT_CODE";
      case MISSING_NOTE:
        return "MISSING_NOTE";
      case PAYMENT_METHOD_NOT_SUPPORTED:
        return "PAYMENT_METHOD_NOT_SUPPORTED";
      case PROVINCE_NOT_FOUND:
        return "PROVINCE_NOT_FOUND";
      case UNSPECIFIED_ADDRESS_ERROR:
        return "UNSPECIFIED_ADDRESS_ERROR";
      case VALIDATION_CUSTOM:
        return "VALIDATION_CUSTOM";
      case ZIP_CODE_NOT_SUPPORTED:
        return "ZIP_CODE_NOT_SUPPORTED";
      // Only UNKNOWN_VALUE reaches this branch with the current set of constants.
      default:
        return "";
    }
  }
}
