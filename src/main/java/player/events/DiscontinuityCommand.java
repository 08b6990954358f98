/*
 * Carries a position discontinuity with its reason and old and new positions. Delivery calls
 * onPositionChanging and then onPositionDiscontinuity with the reason on a QueryMappers listener.
 */
package player.events;

import media.PlaybackPosition;
import support.ListenerEvent;

public final class DiscontinuityCommand implements ListenerEvent {
    public final EventInfo info;
    public final int reason;
    public final PlaybackPosition oldPosition;
    public final PlaybackPosition newPosition;

    @Override
    public final void invoke(Object o) {
        int reason = this.reason;
        // The listener must be a QueryMappers; only the reason is passed on, not the positions.
        QueryMappers listener = (QueryMappers)o;
        listener.onPositionChanging();
        listener.onPositionDiscontinuity(reason);
    }

    public DiscontinuityCommand(EventInfo info, int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.info = info;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
