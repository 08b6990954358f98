/*
 * Single-method action applied to one legacy listener at a time.
 */
package legacy;

/**
 * An event that the legacy listener set hands to each of its listeners.
 */
public interface LegacyListenerEvent {
    void invoke(Object listener);
}
