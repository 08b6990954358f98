/*
 * Called once per legacy listener with the flags of the batch that was sent.
 */
package legacy;

/**
 * Runs for each legacy listener after a batch of events has been sent.
 */
public interface LegacyFlushedEvent {
    void onLegacyFlushed(Object listener, LegacyFlags flags);
}
