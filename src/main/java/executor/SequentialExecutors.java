/*
 * Wraps an executor so tasks given to the returned one run one at a time, in order.
 */
package executor;

import java.util.concurrent.Executor;

public final class SequentialExecutors {
    public static Executor sequential(Executor executor) {
        return new SequentialExecutor(executor);
    }
}
