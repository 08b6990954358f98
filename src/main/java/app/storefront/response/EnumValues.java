/*
 * Shared by the response enums' parse and fromString methods to turn storefront text into
 * constants.
 */
package app.storefront.response;

/** Reads the enum values the storefront sends. */
public final class EnumValues {
    private EnumValues() {
    }

    /**
     * The constant named by the text, matched exactly; UNKNOWN_VALUE for any other text, so new values
     * parse instead of failing; null for null.
     */
    public static <E extends Enum<E>> E parse(Class<E> type, String value) {
        if (value == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, value);
        } catch (IllegalArgumentException e) {
            // The enum must declare UNKNOWN_VALUE; for one that doesn't, this second valueOf
            // throws IllegalArgumentException instead of falling back.
            return Enum.valueOf(type, "UNKNOWN_VALUE");
        }
    }
}
