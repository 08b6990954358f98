/*
 * Enum of discount target types; fromString defers to EnumValues, so text other than LINE_ITEM or
 * SHIPPING_LINE becomes UNKNOWN_VALUE.
 */
package app.storefront.response;

/** The values the storefront gives for this field; UNKNOWN_VALUE for any other. */
public enum DiscountTargetType {
    LINE_ITEM, SHIPPING_LINE, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static DiscountTargetType fromString(String value) {
        return EnumValues.parse(DiscountTargetType.class, value);
    }
}
