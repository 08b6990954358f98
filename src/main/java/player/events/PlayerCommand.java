/*
 * Carries event info and an index for one of two event kinds; delivery calls onStateChanged for
 * kind 0 and onModeChanged for any other kind.
 */
package player.events;

import support.ListenerEvent;

public final class PlayerCommand implements ListenerEvent {
    public final int kind;
    public final EventInfo info;
    public final int index;

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                ((QueryMappers) o).onStateChanged();
                return;
            default:
                ((QueryMappers) o).onModeChanged();
        }
    }


    /**
     * The argument order (info, index, kind) differs from the field order.
     */
    public PlayerCommand(EventInfo info, int index, int kind) {
        this.kind = kind;
        this.info = info;
        this.index = index;
    }
}
