/*
 * Drains its SequentialExecutor's queue on the delegate's thread, running tasks in turn until the
 * queue is empty. It claims the executor by setting state 4 and incrementing runCount under the
 * queue lock. It polls one task at a time so later submissions are seen. It returns the executor
 * to state 1 when the queue empties or when an Error escapes.
 */
package executor;

import app.storefront.response.TextHelper;

import java.util.ArrayDeque;
import java.util.logging.Level;

final class SequentialWorker implements Runnable {
    /**
     * The task now running, null between tasks; toString reports it.
     */
    Runnable task;
    final SequentialExecutor executor;

    @Override
    public final String toString() {
        Runnable current = this.task;
        if (current != null) {
            return "SequentialExecutorWorker{running=" + current + "}";
        } else {
            StringBuilder text = TextHelper.builder("SequentialExecutorWorker{state=");
            text.append(TextHelper.stateName(this.executor.state));
            text.append("}");
            return text.toString();
        }
    }

    SequentialWorker(SequentialExecutor executor) {
        this.executor = executor;
    }

    private final void drainQueue() {
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (this.executor.queue) {
                    // Only the first pass claims the executor; later passes just poll.
                    if (!markedRunning) {
                        if (this.executor.state == 4) {
                            // another worker is already draining the queue
                            return;
                        }

                        // The increment lets execute detect that this worker has started.
                        this.executor.runCount++;
                        this.executor.state = 4;
                        markedRunning = true;
                    }

                    // Polling and setting state 1 happen under one lock, so a task added after the
                    // queue is seen empty finds state 1 and causes a new worker submission.
                    this.task = (Runnable) this.executor.queue.poll();
                    if (this.task == null) {
                        this.executor.state = 1;
                        return;
                    }
                }

                // clear the interrupt flag so it does not leak into the next task
                interrupted |= Thread.interrupted();
                try {
                    // Runs outside the lock so other threads can enqueue while a task runs.
                    this.task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and draining continues; an Error propagates to
                    // run.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.task, e);
                } finally {
                    this.task = null;
                }
            }
        } finally {
            // An interrupt seen between tasks is restored for the thread's owner once draining
            // ends.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        try {
            this.drainQueue();
        } catch (Error e) {
            ArrayDeque queue = this.executor.queue;
            synchronized (queue) {
                this.executor.state = 1;
            }

            throw e;
        }
    }
}
