/*
 * Carries event info, an index, a position and a duration; delivery passes the info, index and
 * position to onPositionUpdate of a QueryMappers listener, while the duration stays on the object.
 */
package player.events;

import support.ListenerEvent;

public final class PositionUpdateCommand implements ListenerEvent {
    public final EventInfo info;
    public final int index;
    public final long position;
    public final long duration;

    @Override
    public final void invoke(Object o) {
        EventInfo info = this.info;
        int index = this.index;
        long position = this.position;
        ((QueryMappers)o).onPositionUpdate(info, index, position);
    }

    public PositionUpdateCommand(EventInfo info, int index, long position, long duration) {
        this.info = info;
        this.index = index;
        this.position = position;
        this.duration = duration;
    }
}
