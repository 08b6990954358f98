// Stand-in for the storefront API client's generated schema: the codes of customer user errors.
package N4;

public enum R0_2 {
    ALREADY_ENABLED, BAD_DOMAIN, BLANK, CONTAINS_HTML_TAGS, CONTAINS_URL, CUSTOMER_DISABLED, INVALID,
    INVALID_MULTIPASS_REQUEST, NOT_FOUND, PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE, TAKEN, TOKEN_INVALID, TOO_LONG,
    TOO_SHORT, UNIDENTIFIED_CUSTOMER, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static R0_2 fromString(String value) {
        return app.storefront.response.EnumValues.parse(R0_2.class, value);
    }
}
