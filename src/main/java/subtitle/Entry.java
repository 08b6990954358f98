/*
 * Immutable timed group of cues whose end time is derived once in the constructor.
 */
package subtitle;

import com.google.common.collect.ImmutableList;

import text.Cue;

/**
 * Cues with the time they start showing and how long they show, in microseconds; an unset
 * duration or end is -9223372036854775807.
 */
public final class Entry {
    public final ImmutableList<Cue> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public Entry(ImmutableList<Cue> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The end is unset if either input is unset; otherwise a start of 2000000 plus a duration
        // of 500000 gives 2500000.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                ? -9223372036854775807L
                : startTimeUs + durationUs;
    }
}
