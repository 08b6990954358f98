/*
 * Float argument validation that rejects NaN and both infinities with an IllegalArgumentException
 * carrying the argument's name.
 */
package preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Returns the value, or throws IllegalArgumentException naming it when it is NaN or infinite.
     */
    public static float requireValid(float value, String name) {
        // For example, requireValid(2.5f, "rate") returns 2.5f, while a NaN value throws "rate
        // must not be NaN".
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException(name + " must not be NaN");
        }
        if (Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must not be infinite");
        }
        return value;
    }
}
