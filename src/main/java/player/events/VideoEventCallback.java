/*
 * Carries a kind and two untyped payloads. It acts as a listener event, a legacy flush callback,
 * and a current and a legacy track info factory, and each interface reads the payloads as its own
 * types. invoke sends kinds 0 to 3 to a QueryMappers listener and kinds 5, 6, 8 and every other
 * value to a TrackingListener. Both factories read first as selection parameters and second as a
 * String passed to selectByText.
 */
package player.events;

import core.PlayerHandle;
import legacy.LegacyFlags;
import legacy.LegacyFlushedEvent;
import legacy.LegacyListenerEvent;
import legacyselection.LegacySelectionParameters;
import legacyselection.LegacyTrackInfoFactory;
import legacyselection.LegacyTrackPicker;
import legacysource.LegacyTrackGroup;
import media.MediaTrackGroup;
import media.VideoSizeInfo;
import selection.SelectionParameters;
import selection.TrackInfoFactory;
import selection.TrackPicker;
import support.ListenerEvent;
import tracking.TrackingCollector;
import tracking.TrackingListener;

import java.util.List;

public final class VideoEventCallback implements ListenerEvent, TrackInfoFactory, LegacyListenerEvent, LegacyFlushedEvent, LegacyTrackInfoFactory {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object o) {
        // Kinds 4, 7 and any value above 8 reach default; kind 4, for example, calls
        // onSessionEnded on a TrackingListener.
        switch (this.kind) {
            case 0:
                ((QueryMappers)o).onFirstFrame();
                return;
            case 1:
                ((QueryMappers)o).onVolumeChanged();
                return;
            case 2:
                ((QueryMappers)o).onMetadataUpdated();
                return;
            case 3:
                // second must be a VideoSizeInfo; onVideoSizeChanged runs before
                // onVideoSizeApplied.
                VideoSizeInfo size = (VideoSizeInfo)this.second;
                QueryMappers mappers = (QueryMappers)o;
                mappers.onVideoSizeChanged(size);
                int width = size.width;
                mappers.onVideoSizeApplied();
                return;
            case 5:
                ((TrackingListener)o).onFirstFrame();
                return;
            case 6:
                ((TrackingListener)o).onMetadataUpdated();
                return;
            case 8:
                ((TrackingListener)o).onTracksUpdated();
                return;
            default:
                ((TrackingListener)o).onSessionEnded();
        }
    }

    @Override
    public final void onLegacyFlushed(Object o, LegacyFlags listener) {
        TrackingCollector.notifyFlushed(
                (TrackingCollector)first,
                (PlayerHandle)second,
                (TrackingListener)o,
                listener
        );
    }

    @Override
    public final List createLegacyInfos(int i, LegacyTrackGroup timeline, int[] iArr) {
        return LegacyTrackPicker.selectByText(
                (LegacySelectionParameters)first,
                (String)second,
                i,
                timeline,
                iArr
        );
    }

    @Override
    public final List createInfos(int i, MediaTrackGroup group, int[] iArr) {
        return TrackPicker.selectByText(
                (SelectionParameters)first,
                (String)second,
                i,
                group,
                iArr
        );
    }

    /**
     * The argument order (first, second, kind) differs from the field order.
     */
    public VideoEventCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
