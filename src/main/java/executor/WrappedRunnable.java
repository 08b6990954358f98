/*
 * Wraps a task in a new object that runs and prints as that task, giving each submission its own
 * identity.
 */
package executor;

final class WrappedRunnable implements Runnable {
    final Runnable delegate;

    WrappedRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        this.delegate.run();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
