/*
 * Callback interface for player events in which every method has an empty default body, so an
 * implementation overrides only the events it needs and the rest are no-ops. Most callbacks carry
 * no arguments. The few that do receive a discontinuity reason, media details, load and event
 * info, a position with its index, or a video size. onEvents comes after a batch, as
 * EventCollector.notifyFlushed calls it.
 */
package player.events;

import media.EventFlags;
import media.PlayerControl;
import media.VideoSizeInfo;
import model.MediaDetails;
import source.LoadInfo;

/**
 * Listens to the player's events; every method does nothing unless overridden.
 */
public interface QueryMappers {
    default void onPositionChanging() {
    }

    default void onPlaybackTick() {
    }

    default void onPlaybackPosition() {
    }

    default void onStateChanged() {
    }

    default void onModeChanged() {
    }

    default void onSessionActive() {
    }

    default void onSessionInactive() {
    }

    default void onTracksUpdated() {
    }

    default void onLoadFinished() {
    }

    default void onLoadingUpdated() {
    }

    default void onIsLoadingChanged() {
    }

    default void onFlagChanged() {
    }

    default void onSeek() {
    }

    default void onFirstFrame() {
    }

    default void onVolumeChanged() {
    }

    default void onMetadataUpdated() {
    }

    default void onVideoSizeApplied() {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onMediaDetails(MediaDetails details) {
    }

    default void onLoadInfo(EventInfo info, LoadInfo load) {
    }

    default void onPositionUpdate(EventInfo info, int index, long position) {
    }

    default void onVideoSizeChanged(VideoSizeInfo size) {
    }

    /** Called once a batch of events has been sent to the listener. */
    default void onEvents(PlayerControl player, EventFlags flags) {
    }
}
