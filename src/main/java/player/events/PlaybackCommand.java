/*
 * Carries event info, a time and an index; delivery calls onPlaybackTick on a QueryMappers
 * listener without passing these values.
 */
package player.events;

import support.ListenerEvent;

public final class PlaybackCommand implements ListenerEvent {
    public final EventInfo info;
    public final long time;
    public final int index;

    @Override
    public final void invoke(Object o) {
        ((QueryMappers)o).onPlaybackTick();
    }


    public PlaybackCommand(EventInfo info, long time, int index) {
        this.info = info;
        this.time = time;
        this.index = index;
    }
}
