/*
 * Enum of discount allocation methods; fromString defers to EnumValues, so text other than ACROSS,
 * EACH or ONE becomes UNKNOWN_VALUE rather than throwing.
 */
package app.storefront.response;

/** The values the storefront gives for this field; UNKNOWN_VALUE for any other. */
public enum DiscountAllocationMethod {
    ACROSS, EACH, ONE, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static DiscountAllocationMethod fromString(String value) {
        return EnumValues.parse(DiscountAllocationMethod.class, value);
    }
}
