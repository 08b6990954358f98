/*
 * Callback interface for legacy player events with empty default bodies, so an implementation
 * overrides only what it needs. It mirrors part of QueryMappers and adds onSessionEnded. Its
 * callbacks that carry arguments take a TrackingEventInfo with a LoadInfo, or a LegacyVideoSize.
 */
package tracking;

import core.PlayerHandle;
import legacy.LegacyFlags;
import legacyvideo.LegacyVideoSize;
import source.LoadInfo;

/**
 * Listens to the legacy player's events; every method does nothing unless overridden.
 */
public interface TrackingListener {
    default void onSessionActive() {
    }

    default void onVideoSizeApplied() {
    }

    default void onLoadFinished() {
    }

    default void onLoadingUpdated() {
    }

    default void onIsLoadingChanged() {
    }

    default void onFirstFrame() {
    }

    default void onMetadataUpdated() {
    }

    default void onTracksUpdated() {
    }

    default void onSessionEnded() {
    }

    default void onLoadInfo(TrackingEventInfo info, LoadInfo load) {
    }

    default void onVideoSizeChanged(LegacyVideoSize size) {
    }

    /** Called once a batch of events has been sent to the listener. */
    default void onEvents(PlayerHandle player, LegacyFlags flags) {
    }
}
