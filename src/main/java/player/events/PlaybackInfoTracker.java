/*
 * Tracks a list of media periods, which entries are current, next and previousPeriod, and the
 * timeline each period was last seen in. updatePeriods replaces the list, takes its first entry as
 * current and the given reading period as next, then rebuilds the period-to-timeline map.
 * updatePreviousPeriod and updateAndResolve set previousPeriod to the entry matching the player's
 * present position. The map keeps a period's last known timeline when a newer timeline lacks it,
 * so getPeriodInfo still answers after timeline changes.
 */
package player.events;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import legacy.LegacyUtil;
import media.MediaTimeline;
import media.PeriodInfo;
import media.PlayerControl;
import source.PeriodId;
import support.TimeUtil;

import java.util.List;
import java.util.Objects;

final class PlaybackInfoTracker {
    /**
     * The entry last matched to the player's position by resolvePeriod; null when nothing matched.
     */
    private PeriodId previousPeriod;
    private PeriodId currentPeriod;
    private PeriodId nextPeriod;
    /**
     * Reused as the scratch PeriodInfo that getPeriod fills in resolvePeriod.
     */
    private final PeriodInfo timeline;
    /**
     * Immutable copy of the last list given to updatePeriods; empty until then.
     */
    ImmutableList<PeriodId> periods;
    /**
     * Rebuilt by updateMaps; holds only periods present when it was last rebuilt.
     */
    private ImmutableMap<PeriodId, MediaTimeline> periodsByKey;

    /**
     * Derives the uid of the player's current period (null for an empty timeline) and, outside a
     * group, the group index after the content position. It returns the first list entry that
     * matches, or null.
     */
    private static PeriodId resolvePeriod(PlayerControl player, ImmutableList<PeriodId> periodList, PeriodId fallback, PeriodInfo scratchPeriod) {
        MediaTimeline playerTimeline = player.currentTimeline();
        int periodIndex = player.currentPeriodIndex();
        Object periodUid;
        if (playerTimeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = playerTimeline.uidOfPeriod(periodIndex);
        }

        int nextGroupIndex;
        if (!player.isInGroup() && !playerTimeline.isEmpty()) {
            // The getPeriod call is evaluated before the argument, so windowOffset is read after
            // getPeriod has filled scratchPeriod.
            nextGroupIndex = playerTimeline.getPeriod(periodIndex, scratchPeriod, false)
                    .groupIndexAfter(TimeUtil.toMicros(player.contentPosition()) - scratchPeriod.windowOffset);
        } else {
            // -1 is used when in a group or when the timeline is empty; matchesPeriod ignores it
            // in the group case.
            nextGroupIndex = -1;
        }

        for (int i = 0; i < periodList.size(); ++i) {
            PeriodId candidate = periodList.get(i);
            if (matchesPeriod(candidate, periodUid, player.isInGroup(), player.currentGroupIndex(), player.currentIndexInGroup(), nextGroupIndex)) {
                return candidate;
            }
        }

        // The fallback is tried only when the list is empty; a non-empty list with no match gives
        // null.
        if (periodList.isEmpty() && fallback != null) {
            return matchesPeriod(fallback, periodUid, player.isInGroup(), player.currentGroupIndex(), player.currentIndexInGroup(), nextGroupIndex) ? fallback : null;
        } else {
            return null;
        }
    }

    /**
     * An empty list keeps currentPeriod and nextPeriod unchanged; previousPeriod is resolved here
     * only while it is still null.
     */
    public final void updatePeriods(List<PeriodId> periodList, PeriodId readingPeriod, PlayerControl player) {
        this.periods = ImmutableList.copyOf(periodList);
        if (!periodList.isEmpty()) {
            this.currentPeriod = periodList.get(0);
            // readingPeriod must be non-null whenever the list is non-empty, otherwise a
            // NullPointerException is thrown.
            Objects.requireNonNull(readingPeriod);
            this.nextPeriod = readingPeriod;
        }

        if (this.previousPeriod == null) {
            this.previousPeriod = resolvePeriod(player, this.periods, this.currentPeriod, this.timeline);
        }

        this.updateMaps(player.currentTimeline());
    }

    public PlaybackInfoTracker(PeriodInfo timeline) {
        this.timeline = timeline;
        this.periods = ImmutableList.of();
        this.periodsByKey = ImmutableMap.of();
    }

    /**
     * Skips a null period. If the timeline lacks the period's uid, it reuses the timeline from the
     * previous map, and the period is dropped when none exists.
     */
    private void addPeriodToMap(ImmutableMap.Builder<PeriodId, MediaTimeline> builder, PeriodId period, MediaTimeline periodTimeline) {
        if (period == null) {
            return;
        }

        // fall back to the last known timeline if the period is not in the current one
        if (periodTimeline.indexOfPeriod(period.uid) == -1) {
            periodTimeline = this.periodsByKey.get(period);
            if (periodTimeline == null) {
                return;
            }
        }

        builder.put(period, periodTimeline);
    }

    /**
     * In a group, groupIndex and indexInGroup must both match. Outside one, the period must have
     * groupIndex -1 and the same nextGroupIndex: with nextGroupIndex 2, a period with the same
     * uid, groupIndex -1 and nextGroupIndex 2 matches. A null uid never matches.
     */
    private static boolean matchesPeriod(PeriodId period, Object periodUid, boolean inGroup, int groupIndex, int indexInGroup, int nextGroupIndex) {
        if (!period.uid.equals(periodUid)) {
            return false;
        } else if (inGroup && period.groupIndex == groupIndex && period.indexInGroup == indexInGroup || !inGroup && period.groupIndex == -1 && period.nextGroupIndex == nextGroupIndex) {
            return true;
        } else {
            return false;
        }
    }

    private void updateMaps(MediaTimeline currentTimeline) {
        ImmutableMap.Builder<PeriodId, MediaTimeline> builder = ImmutableMap.builder();
        // With no list, up to three entries go in, current, next and previous, each skipped when
        // equal to one already added.
        if (this.periods.isEmpty()) {
            this.addPeriodToMap(builder, this.currentPeriod, currentTimeline);
            if (!LegacyUtil.areEqual(this.nextPeriod, this.currentPeriod)) {
                this.addPeriodToMap(builder, this.nextPeriod, currentTimeline);
            }

            if (!LegacyUtil.areEqual(this.previousPeriod, this.currentPeriod) && !LegacyUtil.areEqual(this.previousPeriod, this.nextPeriod)) {
                this.addPeriodToMap(builder, this.previousPeriod, currentTimeline);
            }
        } else {
            // With a list, every entry is added, plus previousPeriod when it is not in the list.
            for(int i = 0; i < this.periods.size(); ++i) {
                this.addPeriodToMap(builder, this.periods.get(i), currentTimeline);
            }

            if (!this.periods.contains(this.previousPeriod)) {
                this.addPeriodToMap(builder, this.previousPeriod, currentTimeline);
            }
        }

        // Guava's builder throws on a duplicate key, which is why the branches above skip periods
        // already added.
        this.periodsByKey = builder.build();
    }

    public final PeriodId getPreviousPeriod() {
        return this.previousPeriod;
    }

    /**
     * Null when the list is empty.
     */
    public final PeriodId getLastPeriod() {
        PeriodId last;
        if (this.periods.isEmpty()) {
            last = null;
        } else {
            last = Iterables.getLast(this.periods);
        }

        return last;
    }

    /**
     * Null for a period missing from the last rebuilt map.
     */
    public final MediaTimeline getPeriodInfo(PeriodId mPeriod) {
        return this.periodsByKey.get(mPeriod);
    }

    public final PeriodId getCurrentPeriod() {
        return this.currentPeriod;
    }

    public final PeriodId getNextPeriod() {
        return this.nextPeriod;
    }

    /**
     * Recomputes only previousPeriod; the map is left as it was.
     */
    public final void updatePreviousPeriod(PlayerControl player) {
        this.previousPeriod = resolvePeriod(player, this.periods, this.currentPeriod, this.timeline);
    }

    /**
     * Recomputes previousPeriod and then rebuilds the map against the player's current timeline.
     */
    public final void updateAndResolve(PlayerControl player) {
        this.previousPeriod = resolvePeriod(player, this.periods, this.currentPeriod, this.timeline);
        this.updateMaps(player.currentTimeline());
    }
}
