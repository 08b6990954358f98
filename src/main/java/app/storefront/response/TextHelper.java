/*
 * Static text helpers for toString output: builder starts a StringBuilder with a prefix, and
 * stateName turns a sequential executor state number into its upper-case name.
 */
package app.storefront.response;

/**
 * Text helpers shared by toString methods.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /**
     * Returns a builder that already holds the prefix.
     */
    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Names a sequential executor state: 1 idle, 2 queuing, 3 queued, 4 running.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            // Any other number, including 0, yields the four-letter text "null", not a null
            // reference.
            default:
                return "null";
        }
    }
}
