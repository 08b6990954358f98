/*
 * Exposes a job's current state as an untyped object for callers to inspect.
 */
package app.coroutines;

/**
 * A job whose current state object can be read.
 */
public interface Job {
    Object getState();
}
