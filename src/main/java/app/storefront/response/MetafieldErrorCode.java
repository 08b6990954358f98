/*
 * Enum of metafield error codes; fromString defers to EnumValues, so text other than the two named
 * codes becomes UNKNOWN_VALUE.
 */
package app.storefront.response;

/** The values the storefront gives for this field; UNKNOWN_VALUE for any other. */
public enum MetafieldErrorCode {
    INVALID_OWNER, METAFIELD_DOES_NOT_EXIST, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static MetafieldErrorCode fromString(String value) {
        return EnumValues.parse(MetafieldErrorCode.class, value);
    }
}
