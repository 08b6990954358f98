/*
 * Serializes tasks submitted from any thread onto a delegate executor so they run one at a time in
 * FIFO order. execute adds each task to a queue shared with SequentialWorker and, unless a worker
 * is already queued or running, submits the one worker to the delegate, which then drains the
 * queue. Both classes coordinate through state, runCount and the queue's monitor, which guards all
 * three.
 */
package executor;

import app.storefront.response.TextHelper;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

final class SequentialExecutor implements Executor {
    static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    /**
     * Holds pending tasks; its monitor is also the lock for state and runCount.
     */
    final ArrayDeque queue = new ArrayDeque();
    // 1 idle, 2 queuing, 3 queued, 4 running
    int state = 1;
    /**
     * Incremented by the worker each time it starts draining, so execute can tell whether the
     * worker it submitted has already begun.
     */
    long runCount = 0L;
    private final SequentialWorker worker = new SequentialWorker(this);
    private final Executor delegate;

    SequentialExecutor(Executor delegate) {
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        Objects.requireNonNull(task, "null reference");
        long runCountBefore;
        WrappedRunnable wrapped;
        synchronized (this.queue) {
            // While a worker is queued (3) or running (4), the task is only enqueued; that worker
            // will poll it, so no second submission is made.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(task);
                return;
            }

            runCountBefore = this.runCount;
            // A fresh wrapper gives this submission its own identity, so removeLastOccurrence
            // below removes exactly this entry even if the same Runnable was queued twice.
            wrapped = new WrappedRunnable(task);
            this.queue.add(wrapped);
            this.state = 2;
        }

        try {
            // If the delegate runs the worker inline, the task has already run when this returns
            // and state is no longer 2.
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                // The task is withdrawn only if no worker has begun draining (state 1 or 2) and it
                // is still in the queue.
                boolean removed = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(wrapped);

                // a rejected task that is still queued will be run by the active worker
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }

                return;
            }
        }

        // State 3 is set only if no worker has started since this call queued the task: with
        // runCountBefore 5, a worker that starts makes runCount 6, so a later state 2 set by
        // another execute call is left for that call.
        boolean alreadyAdvanced = this.state != 2;
        if (alreadyAdvanced) {
            return;
        } else {
            synchronized (this.queue) {
                if (this.runCount == runCountBefore && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder text = TextHelper.builder("SequentialExecutor@");
        text.append(System.identityHashCode(this));
        text.append("{");
        text.append(this.delegate);
        text.append("}");
        return text.toString();
    }
}
