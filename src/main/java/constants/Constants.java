/*
 * Static holder for shared constants; the private constructor blocks instantiation.
 */
package constants;

public final class Constants {
    /** The initial value of a task's state. */
    public static final int INIT = 0;

    private Constants() {
    }
}
