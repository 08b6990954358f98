/*
 * Mutable holder with independent result and exception fields, both null until set; each setter
 * overwrites only its own field, so both may hold values at once.
 */
package tasks;

/**
 * Holds the outcome that a completed task hands on: a result or an exception.
 */
public final class TaskCompletion {
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
