// Stand-in for the storefront API client's generated schema: the kinds of product filter.
package N4;

import java.util.Locale;

public enum m1_2 {
    BOOLEAN, LIST, PRICE_RANGE, UNKNOWN_VALUE;

    /** The kind of the text, UNKNOWN_VALUE for an unknown one, null for null. */
    public static m1_2 fromString(String value) {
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
