/*
 * Carries a kind and two untyped payloads, first and second, whose types depend on the kind and on
 * the interface it is called through. As a listener event it dispatches on kind, to QueryMappers
 * for 0 to 2 and to TrackingListener for 4, 5 and every other value. As a track info factory it
 * reads first as SelectionParameters and second as an int array of indices.
 */
package player.events;

import legacy.LegacyListenerEvent;
import legacyvideo.LegacyVideoSize;
import media.MediaTrackGroup;
import model.MediaDetails;
import selection.SelectionParameters;
import selection.TrackInfoFactory;
import selection.TrackPicker;
import source.LoadInfo;
import support.ListenerEvent;
import tracking.TrackingEventInfo;
import tracking.TrackingListener;

import java.util.List;

public final class PlayerEventCallback implements ListenerEvent, TrackInfoFactory, LegacyListenerEvent {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object o) {
        // Kind 3 has no case and falls to default, which treats second as a LegacyVideoSize.
        switch (this.kind) {
            case 0:
                ((QueryMappers)o).onSessionActive();
                break;
            case 1:
                ((QueryMappers)o).onSessionInactive();
                break;
            case 2:
                // Only second is read here; first is ignored.
                MediaDetails item = (MediaDetails)this.second;
                ((QueryMappers)o).onMediaDetails(item);
                break;
            case 4:
                TrackingEventInfo key = (TrackingEventInfo)this.first;
                LoadInfo value = (LoadInfo)this.second;
                ((TrackingListener)o).onLoadInfo(key, value);
                break;
            case 5:
                ((TrackingListener)o).onSessionActive();
                break;
            default:
                // Calls onVideoSizeChanged and then onVideoSizeApplied on the listener, in that
                // order.
                LegacyVideoSize message = (LegacyVideoSize)this.second;
                TrackingListener listener = (TrackingListener)o;
                listener.onVideoSizeChanged(message);
                int count = message.width;
                listener.onVideoSizeApplied();
        }
    }

    @Override
    public final List createInfos(int i, MediaTrackGroup group, int[] iArr) {
        return TrackPicker.selectByIndices((SelectionParameters) first, (int[]) second, i, group, iArr);
    }

    /**
     * The argument order (first, second, kind) differs from the field order.
     */
    public PlayerEventCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
