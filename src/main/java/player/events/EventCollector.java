/*
 * Static relay that passes the player and flags of a flushed batch straight to the listener's
 * onEvents, which does nothing unless overridden.
 */
package player.events;

import media.EventFlags;
import media.PlayerControl;

/**
 * Collects the player's events for its listeners.
 */
public final class EventCollector {
    /** Tells a listener that a batch of events has been sent. */
    public static void notifyFlushed(EventCollector collector, PlayerControl player, QueryMappers listener, EventFlags flags) {
        listener.onEvents(player, flags);
    }
}
