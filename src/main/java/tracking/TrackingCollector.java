/*
 * Static relay that passes the player handle and legacy flags of a flushed batch straight to the
 * listener's onEvents.
 */
package tracking;

import core.PlayerHandle;
import legacy.LegacyFlags;

/**
 * Collects the legacy player's events for its listeners.
 */
public final class TrackingCollector {
    /** Tells a listener that a batch of events has been sent. */
    public static void notifyFlushed(TrackingCollector collector, PlayerHandle player, TrackingListener listener, LegacyFlags flags) {
        listener.onEvents(player, flags);
    }
}
