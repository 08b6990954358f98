/*
 * Carries event info, an index and a position; delivery calls onSeek on a QueryMappers listener
 * without passing them.
 */
package player.events;

import support.ListenerEvent;

public final class PositionCommand implements ListenerEvent {
    public final EventInfo info;
    public final int index;
    public final long position;

    @Override
    public final void invoke(Object o) {
        ((QueryMappers)o).onSeek();
    }

    public PositionCommand(EventInfo info, int index, long position) {
        this.info = info;
        this.index = index;
        this.position = position;
    }
}
