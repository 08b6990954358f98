/*
 * Enum of discount target selections; fromString defers to EnumValues, so text other than ALL,
 * ENTITLED or EXPLICIT becomes UNKNOWN_VALUE.
 */
package app.storefront.response;

/** The values the storefront gives for this field; UNKNOWN_VALUE for any other. */
public enum DiscountTargetSelection {
    ALL, ENTITLED, EXPLICIT, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static DiscountTargetSelection fromString(String value) {
        return EnumValues.parse(DiscountTargetSelection.class, value);
    }
}
