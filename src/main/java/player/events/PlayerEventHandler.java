/*
 * Carries a kind and two untyped payloads and acts as a listener event, an extractor factory or a
 * flush callback, depending on the interface it is called through. invoke dispatches on kind, to
 * QueryMappers for 1 to 3 and to TrackingListener for 5 and every other value. create reads first
 * as a SourceFactory and second as a MediaDescriptor. onFlushed reads them as an EventCollector
 * and a PlayerControl.
 */
package player.events;

import extraction.ExtractorProvider;
import extraction.StreamExtractor;
import legacy.LegacyListenerEvent;
import media.EventFlags;
import media.MediaDescriptor;
import media.PlayerControl;
import source.LoadInfo;
import source.SourceFactory;
import support.FlushedEvent;
import support.ListenerEvent;
import tracking.TrackingListener;

public final class PlayerEventHandler implements FlushedEvent, ListenerEvent, ExtractorProvider, LegacyListenerEvent {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object o) {
        // Kinds 0, 4 and any value above 5 fall to default, which calls onLoadingUpdated then
        // onIsLoadingChanged on a TrackingListener.
        switch (kind) {
            case 1:
                ((QueryMappers) o).onTracksUpdated();
                break;
            case 2:
                // Kind 2 is the only case that passes the payloads on, as EventInfo and LoadInfo.
                EventInfo info = (EventInfo) first;
                LoadInfo state = (LoadInfo) second;
                ((QueryMappers) o).onLoadInfo(info, state);
                break;
            case 3:
                ((QueryMappers) o).onLoadFinished();
                break;
            case 5:
                ((TrackingListener) o).onLoadFinished();
                break;
            default:
                TrackingListener listener = (TrackingListener) o;
                listener.onLoadingUpdated();
                listener.onIsLoadingChanged();
        }
    }

    @Override
    public final StreamExtractor[] create() {
        return SourceFactory.createExtractors((SourceFactory) first, (MediaDescriptor) second);
    }

    @Override
    public final void onFlushed(Object o, EventFlags callback) {
        // The payload types are fixed here whatever the kind; the listener must be a QueryMappers.
        EventCollector.notifyFlushed((EventCollector) first, (PlayerControl) second, (QueryMappers) o, callback);
    }

    public PlayerEventHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
