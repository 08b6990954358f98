/*
 * Callback run for each listener with the flags of a flushed batch.
 */
package support;

import media.EventFlags;

/**
 * Runs for each listener after a batch of events has been sent.
 */
public interface FlushedEvent {
    void onFlushed(Object listener, EventFlags flags);
}
