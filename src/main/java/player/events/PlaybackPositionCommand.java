/*
 * Carries event info and a position; delivery calls onPlaybackPosition on a QueryMappers listener
 * without passing either value.
 */
package player.events;

import support.ListenerEvent;

public final class PlaybackPositionCommand implements ListenerEvent {
    public final EventInfo info;
    public final long position;

    @Override
    public final void invoke(Object o) {
        ((QueryMappers)o).onPlaybackPosition();
    }


    public PlaybackPositionCommand(EventInfo info, long position) {
        this.info = info;
        this.position = position;
    }
}
