/*
 * Static precondition helper; a false expression throws an IllegalArgumentException with no
 * message.
 */
package util;

/**
 * Argument checks.
 */
public final class Checks {
    /** Throws IllegalArgumentException when the expression is false. */
    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
