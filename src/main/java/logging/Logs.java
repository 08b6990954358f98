/*
 * Writes to Android's log at warning level, with the fixed tag Program and the error's stack
 * trace.
 */
package logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    /**
     * Logs a failure that the caller recovers from.
     */
    public static void report(Throwable error, String message) {
        Log.w("Program", message, error);
    }
}
