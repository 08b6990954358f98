/*
 * Keeps the throwable that ended a failed coroutine, fixed at construction.
 */
package app.coroutines;

/**
 * The final state of a coroutine that failed.
 */
public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
