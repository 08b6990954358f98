/*
 * Lists a fixed set of country codes and maps text onto them through EnumValues.
 */
package app.storefront.response;

/** The country codes the storefront knows (ISO 3166-1 alpha-2); UNKNOWN_VALUE for any other. */
public enum CountryCode {
    /**
     * A country missing from this list parses to UNKNOWN_VALUE until it gets its own constant.
     */
    AT, AU, BE, CA, CH, DE, DK, ES, FI, FR, GB, IE, IT, JP, NL, NO, NZ, PL, PT, SE, US, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static CountryCode fromString(String value) {
        return EnumValues.parse(CountryCode.class, value);
    }
}
