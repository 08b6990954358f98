/*
 * Holds the WAITING_CHILDREN marker, compared by identity, and unbox, which returns the state
 * object itself, so a FailedResult reaches the caller as it is.
 */
package app.coroutines;

/**
 * The states that completing a coroutine can give.
 */
public final class CoroutineResult {
    /** Completion waits for the coroutine's children. */
    public static final Object WAITING_CHILDREN = new Object();

    private CoroutineResult() {
    }

    /** The result that a final state stands for; a failure stays a FailedResult. */
    public static Object unbox(Object state) {
        return state;
    }
}
