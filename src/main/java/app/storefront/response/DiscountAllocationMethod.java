package app.storefront.response;

import java.util.Locale;

/** The values the storefront gives for this field; UNKNOWN_VALUE for any other. */
public enum DiscountAllocationMethod {
    ACROSS, EACH, ONE, UNKNOWN_VALUE;

    /** The value of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static DiscountAllocationMethod fromString(String value) {
        if (value == null) {
            return null;
        }
        try {
            return valueOf(value.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return UNKNOWN_VALUE;
        }
    }
}
