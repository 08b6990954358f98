/*
 * Static helper whose only step is calling end on the given arguments.
 */
package graphql;

/** Closes the arguments of a field. */
public final class ArgumentUtils {
    private ArgumentUtils() {
    }

    public static void writeArguments(U4.b_2 arguments) {
        arguments.end();
    }
}
