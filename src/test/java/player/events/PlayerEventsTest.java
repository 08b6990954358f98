/*
 * Checks that the player's command and callback classes call the listener method that matches a
 * kind number, and that PlaybackInfoTracker keeps periods and the timelines they were seen in. Two
 * recording listeners append to the shared calls list: one for the current interfaces, and one for
 * the tracking interfaces with names prefixed "t.". Each command is built, invoked once and
 * dropped, so the order of invocations is the order each test asserts in a single list. Timeline
 * and player() feed the tracker fixed timelines and positions.
 */
package player.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import core.PlayerHandle;
import extraction.StreamExtractor;
import legacy.LegacyFlags;
import legacysource.LegacyTrackGroup;
import legacyselection.LegacySelectionParameters;
import legacyvideo.LegacyVideoSize;
import media.EventFlags;
import media.MediaDescriptor;
import media.MediaTimeline;
import media.MediaTrackGroup;
import media.PeriodInfo;
import media.PlayerControl;
import media.VideoSizeInfo;
import model.MediaDetails;
import selection.SelectionParameters;
import source.LoadInfo;
import source.PeriodId;
import source.SourceFactory;
import tracking.TrackingEventInfo;
import tracking.TrackingListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PlayerEventsTest {
    /**
     * Shared by both listeners; JUnit makes a new instance per test, so each test starts with it
     * empty.
     */
    final List<String> calls = new ArrayList<>();

    final QueryMappers mappers = new QueryMappers() {
        public void onPositionChanging() { calls.add("positionChanging"); }
        public void onPlaybackTick() { calls.add("tick"); }
        public void onPlaybackPosition() { calls.add("position"); }
        public void onStateChanged() { calls.add("state"); }
        public void onModeChanged() { calls.add("mode"); }
        public void onSessionActive() { calls.add("active"); }
        public void onSessionInactive() { calls.add("inactive"); }
        public void onTracksUpdated() { calls.add("tracks"); }
        public void onLoadFinished() { calls.add("loadFinished"); }
        public void onLoadingUpdated() { calls.add("loading"); }
        public void onIsLoadingChanged() { calls.add("isLoading"); }
        public void onFlagChanged() { calls.add("flag"); }
        public void onSeek() { calls.add("seek"); }
        public void onFirstFrame() { calls.add("firstFrame"); }
        public void onVolumeChanged() { calls.add("volume"); }
        public void onMetadataUpdated() { calls.add("metadata"); }
        public void onVideoSizeApplied() { calls.add("sizeApplied"); }
        // Methods with arguments log only the values the tests check: the reason, index and
        // position, the width, or whether the flags contain 3.
        public void onPositionDiscontinuity(int reason) { calls.add("discontinuity " + reason); }
        public void onMediaDetails(MediaDetails details) { calls.add("details"); }
        public void onLoadInfo(EventInfo info, LoadInfo load) { calls.add("loadInfo"); }
        public void onPositionUpdate(EventInfo info, int index, long position) { calls.add("update " + index + " " + position); }
        public void onVideoSizeChanged(VideoSizeInfo size) { calls.add("size " + size.width); }
        public void onEvents(PlayerControl player, EventFlags flags) { calls.add("events " + flags.contains(3)); }
    };

    final TrackingListener tracking = new TrackingListener() {
        public void onSessionActive() { calls.add("t.active"); }
        public void onVideoSizeApplied() { calls.add("t.sizeApplied"); }
        public void onLoadFinished() { calls.add("t.loadFinished"); }
        public void onLoadingUpdated() { calls.add("t.loading"); }
        public void onIsLoadingChanged() { calls.add("t.isLoading"); }
        public void onFirstFrame() { calls.add("t.firstFrame"); }
        public void onMetadataUpdated() { calls.add("t.metadata"); }
        public void onTracksUpdated() { calls.add("t.tracks"); }
        public void onSessionEnded() { calls.add("t.ended"); }
        public void onLoadInfo(TrackingEventInfo info, LoadInfo load) { calls.add("t.loadInfo"); }
        public void onVideoSizeChanged(LegacyVideoSize size) { calls.add("t.size " + size.width); }
        public void onEvents(PlayerHandle player, LegacyFlags flags) { calls.add("t.events"); }
    };

    @Test
    public void commandsCallTheListenerMethodsOfTheirKind() {
        EventInfo info = new EventInfo();
        // PlayerCommand kinds 0 and 1 log state then mode; the two PlayerStateCommand calls
        // together log loading, isLoading and flag.
        new PlayerCommand(info, 0, 0).invoke(mappers);
        new PlayerCommand(info, 0, 1).invoke(mappers);
        new PlayerStateCommand(info, true, 0).invoke(mappers);
        new PlayerStateCommand(info, true, 1).invoke(mappers);
        new PlaybackCommand(info, 1L, 0).invoke(mappers);
        new PlaybackPositionCommand(info, 1L).invoke(mappers);
        new PositionCommand(info, 0, 1L).invoke(mappers);
        // The last three commands log "update 2 30", positionChanging and "discontinuity 4"; the
        // 90 passed here shows in no log entry.
        new PositionUpdateCommand(info, 2, 30L, 90L).invoke(mappers);
        new DiscontinuityCommand(info, 4, null, null).invoke(mappers);
        // Adds nothing: the expected list ends with the discontinuity.
        NoOpListener.INSTANCE.onFlushed(mappers, new EventFlags());
        assertEquals(List.of("state", "mode", "loading", "isLoading", "flag", "tick", "position", "seek",
                "update 2 30", "positionChanging", "discontinuity 4"), calls);
    }

    @Test
    public void callbacksAndHandlersByKind() {
        // Kinds 0, 1 and 2 on the current listener log active, inactive and details; kinds 4 and 5
        // on the tracking listener log t.loadInfo and t.active.
        new PlayerEventCallback(null, null, 0).invoke(mappers);
        new PlayerEventCallback(null, null, 1).invoke(mappers);
        new PlayerEventCallback(null, new MediaDetails(), 2).invoke(mappers);
        new PlayerEventCallback(new TrackingEventInfo(), new LoadInfo(), 4).invoke(tracking);
        new PlayerEventCallback(null, null, 5).invoke(tracking);
        // Kind 3 with a 640 by 480 size logs two calls, t.size 640 then t.sizeApplied.
        new PlayerEventCallback(null, new LegacyVideoSize(640, 480), 3).invoke(tracking);
        // On the current listener these three handlers together log tracks, loadInfo and
        // loadFinished. Kinds 5 and 0 on the tracking listener log t.loadFinished, t.loading and
        // t.isLoading between them.
        new PlayerEventHandler(null, null, 1).invoke(mappers);
        new PlayerEventHandler(new EventInfo(), new LoadInfo(), 2).invoke(mappers);
        new PlayerEventHandler(null, null, 3).invoke(mappers);
        new PlayerEventHandler(null, null, 5).invoke(tracking);
        new PlayerEventHandler(null, null, 0).invoke(tracking);
        // Flags built from 3 reach onEvents, which logs "events true" because they contain 3.
        new PlayerEventHandler(new EventCollector(), null, 0).onFlushed(mappers, new EventFlags(3));
        for (int kind : new int[] {0, 1, 2}) {
            // Kinds 0, 1 and 2 together log firstFrame, volume and metadata; kind 3 with a
            // 320-wide size then logs size 320 followed by sizeApplied.
            new VideoEventCallback(null, null, kind).invoke(mappers);
        }
        new VideoEventCallback(null, new VideoSizeInfo(320, 240), 3).invoke(mappers);
        // The kinds run as 5, 6, 8, 7, and the log expects t.firstFrame, t.metadata, t.tracks,
        // t.ended in that order.
        for (int kind : new int[] {5, 6, 8, 7}) {
            new VideoEventCallback(null, null, kind).invoke(tracking);
        }
        // onLegacyFlushed ends the log with t.events.
        new VideoEventCallback(null, null, 0).onLegacyFlushed(tracking, new LegacyFlags());
        assertEquals(List.of("active", "inactive", "details", "t.loadInfo", "t.active", "t.size 640", "t.sizeApplied",
                "tracks", "loadInfo", "loadFinished", "t.loadFinished", "t.loading", "t.isLoading", "events true",
                "firstFrame", "volume", "metadata", "size 320", "sizeApplied",
                "t.firstFrame", "t.metadata", "t.tracks", "t.ended", "t.events"), calls);
    }

    @Test
    public void trackAndExtractorCallsHandOnToTheirHelpers() {
        // The group's tracks are "en", "de", "en" with support values 4, 4 and 0, shared by the
        // two current-interface calls.
        MediaTrackGroup group = new MediaTrackGroup("en", "de", "en");
        int[] support = {4, 4, 0};
        // Of the listed indices 0, 2 and 5, only 0 comes back; 2 has support 0 and 5 lies past the
        // group's three tracks.
        assertEquals(List.of(0), new PlayerEventCallback(new SelectionParameters(), new int[] {0, 2, 5}, 0).createInfos(1, group, support));
        // Picking by "de" gives the second track, index 1.
        assertEquals(List.of(1), new VideoEventCallback(new SelectionParameters(), "de", 0).createInfos(1, group, support));
        // Over two "en" tracks, both with support 1, the legacy call returns both indices.
        assertEquals(List.of(0, 1), new VideoEventCallback(new LegacySelectionParameters(), "en", 0)
                .createLegacyInfos(1, new LegacyTrackGroup("en", "en"), new int[] {1, 1}));
        StreamExtractor[] extractors = {new StreamExtractor() { }};
        MediaDescriptor descriptor = new MediaDescriptor();
        // Returns the array only for this exact descriptor, so create must pass that descriptor
        // through; assertSame also shows the array comes back uncopied.
        SourceFactory factory = d -> d == descriptor ? extractors : null;
        assertSame(extractors, new PlayerEventHandler(factory, descriptor, 0).create());
    }

    /**
     * A fixed timeline over a list of period uids: a period's uid is its list entry, an unknown
     * uid has index -1, and getPeriod returns the PeriodInfo it was given unchanged.
     */
    static final class Timeline implements MediaTimeline {
        final List<Object> uids;

        Timeline(Object... uids) {
            this.uids = List.of(uids);
        }

        public boolean isEmpty() { return uids.isEmpty(); }
        public Object uidOfPeriod(int periodIndex) { return uids.get(periodIndex); }
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) { return period; }
        public int indexOfPeriod(Object uid) { return uids.indexOf(uid); }
    }

    /**
     * A player outside any group at content position 0, whose current period is periodIndex of the
     * given timeline.
     */
    static PlayerControl player(MediaTimeline timeline, int periodIndex) {
        return new PlayerControl() {
            public MediaTimeline currentTimeline() { return timeline; }
            public int currentPeriodIndex() { return periodIndex; }
            public boolean isInGroup() { return false; }
            public int currentGroupIndex() { return -1; }
            public int currentIndexInGroup() { return -1; }
            public long contentPosition() { return 0; }
        };
    }

    @Test
    public void trackerKeepsPeriodsAndTheirTimelines() {
        PlaybackInfoTracker tracker = new PlaybackInfoTracker(new PeriodInfo());
        PeriodId first = new PeriodId("p1", -1, -1, -1);
        PeriodId second = new PeriodId("p2", -1, -1, -1);
        Timeline timeline = new Timeline("p1", "p2");
        // Period index 0 of ("p1", "p2") makes first current; second is both the next and the last
        // period, and first also counts as previous.
        tracker.updatePeriods(List.of(first, second), second, player(timeline, 0));
        assertEquals(first, tracker.getCurrentPeriod());
        assertEquals(second, tracker.getNextPeriod());
        assertEquals(first, tracker.getPreviousPeriod());
        assertEquals(second, tracker.getLastPeriod());
        // The period info held for a period is the very timeline object it was recorded with.
        assertSame(timeline, tracker.getPeriodInfo(second));

        // Moving to index 1 makes second the previous period.
        tracker.updateAndResolve(player(timeline, 1));
        assertEquals(second, tracker.getPreviousPeriod());
        Timeline later = new Timeline("p2");
        // A later timeline holding only "p2" replaces second's timeline, while first keeps the one
        // it was last seen in.
        tracker.updateAndResolve(player(later, 0));
        assertSame(timeline, tracker.getPeriodInfo(first));
        assertSame(later, tracker.getPeriodInfo(second));
        // Against an empty timeline no previous period remains.
        tracker.updatePreviousPeriod(player(new Timeline(), 0));
        assertNull(tracker.getPreviousPeriod());
    }
}
