/*
 * Carries event info and an enabled flag. For kind 0, delivery calls onLoadingUpdated then
 * onIsLoadingChanged on a QueryMappers listener. For any other kind it calls onFlagChanged. The
 * flag is not passed to either.
 */
package player.events;

import support.ListenerEvent;

public final class PlayerStateCommand implements ListenerEvent {
    public final int kind;
    public final EventInfo info;
    public final boolean enabled;

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                QueryMappers listener = (QueryMappers)o;
                listener.onLoadingUpdated();
                listener.onIsLoadingChanged();
                break;
            default:
                ((QueryMappers)o).onFlagChanged();
        }
    }


    public PlayerStateCommand(EventInfo info, boolean enabled, int kind) {
        this.kind = kind;
        this.info = info;
        this.enabled = enabled;
    }
}
