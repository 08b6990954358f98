/*
 * Single-method action applied to each listener, which it takes as a plain Object.
 */
package support;

/**
 * An event that a listener set hands to each of its listeners.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
