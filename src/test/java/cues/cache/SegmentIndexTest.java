/*
 * Exercises indexes that map a playback time to cues. ListSegmentIndex shows one entry's cues at a
 * time, while SortedSegmentIndex merges overlapping entries ordered by start, with the longer
 * entry first. Both answer getCues, getAdjustedTime and getPreviousStart. getAdjustedTime gives
 * the next time the cue set changes, or Long.MIN_VALUE when none. Both also support removeBefore
 * and clear. The last test checks that CueDecoder resets its parser on the flagged call and that
 * CueStore.DEFAULT is an EmptySegmentIndex.
 */
package cues.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import subtitle.Entry;
import subtitle.SubtitleOutput;
import subtitle.SubtitleParser;
import text.Cue;

public class SegmentIndexTest {
    /**
     * Used for both an unknown start and an unknown duration; kept distinct from Long.MIN_VALUE,
     * which the indexes return for "no later change".
     */
    private static final long UNSET = -9223372036854775807L;
    private final Cue a = new Cue("a");
    private final Cue b = new Cue("b");
    private final Cue c = new Cue("c");

    private static Entry entry(Cue cue, long start, long duration) {
        return new Entry(ImmutableList.of(cue), start, duration);
    }

    @Test
    public void listIndexShowsOneEntryAtATime() {
        ListSegmentIndex index = new ListSegmentIndex();
        assertEquals(Long.MIN_VALUE, index.getAdjustedTime(0));
        // add reports true for the entry covering 0 to 100 but false for the one starting at 200
        // with an unset duration.
        assertTrue(index.add(entry(a, 0, 100), 50));
        assertFalse(index.add(entry(b, 200, UNSET), 50));
        assertEquals(ImmutableList.of(a), index.getCues(50));
        // 150 lies in the gap between a's end at 100 and b's start at 200, so no cues show.
        assertEquals(ImmutableList.of(), index.getCues(150));
        // With an unset duration, b stays visible at any later time.
        assertEquals(ImmutableList.of(b), index.getCues(1000));
        // At 50 the next change is a's end at 100; at 150 it is b's start at 200; at 300 b never
        // ends, giving Long.MIN_VALUE.
        assertEquals(100, index.getAdjustedTime(50));
        assertEquals(200, index.getAdjustedTime(150));
        assertEquals(Long.MIN_VALUE, index.getAdjustedTime(300));
        // The latest change at or before the query: 100, where a ended, for 150; exactly 200 at
        // b's start; UNSET on an empty index.
        assertEquals(100, index.getPreviousStart(150));
        assertEquals(200, index.getPreviousStart(200));
        assertEquals(UNSET, new ListSegmentIndex().getPreviousStart(5));
        // a ended at 100 and is dropped; b is still active at 250 and stays.
        index.removeBefore(250);
        assertEquals(ImmutableList.of(), index.getCues(50));
        assertEquals(ImmutableList.of(b), index.getCues(250));
        index.clear();
        assertEquals(ImmutableList.of(), index.getCues(250));
        // An unset start is rejected.
        assertThrows(IllegalArgumentException.class, () -> index.add(entry(a, UNSET, 1), 0));
    }

    @Test
    public void sortedIndexMergesOverlapsByStartThenLongerFirst() {
        SortedSegmentIndex index = new SortedSegmentIndex();
        assertTrue(index.add(entry(b, 10, 50), 20));
        index.add(entry(a, 10, 100), 20);
        index.add(entry(c, 0, 30), 20);
        // All three overlap at 20. c comes first because it starts at 0; a and b both start at 10,
        // and a, lasting 100, comes before b, lasting 50.
        assertEquals(ImmutableList.of(c, a, b), index.getCues(20));
        // By 70, c has ended at 30 and b at 60, leaving only a.
        assertEquals(ImmutableList.of(a), index.getCues(70));
        // At 20 the next change is c's end at 30; after a ends at 110 nothing changes, so 200
        // gives Long.MIN_VALUE.
        assertEquals(30, index.getAdjustedTime(20));
        assertEquals(Long.MIN_VALUE, index.getAdjustedTime(200));
        // The latest change at or before 70 is b's end at 60.
        assertEquals(60, index.getPreviousStart(70));
        // c and b both ended before 65 and go; a, covering 10 to 110, remains.
        index.removeBefore(65);
        assertEquals(ImmutableList.of(a), index.getCues(20));
        index.clear();
        assertEquals(ImmutableList.of(), index.getCues(20));
        // Unlike the list index, the sorted index rejects an unset duration.
        assertThrows(IllegalArgumentException.class, () -> index.add(entry(a, 0, UNSET), 0));
    }

    @Test
    public void decoderResetsItsParserWhenAsked() {
        List<String> calls = new ArrayList<>();
        SubtitleOutput output = new SubtitleOutput(List.of());
        SubtitleParser parser = new SubtitleParser() {
            public void reset() {
                calls.add("reset");
            }

            public SubtitleOutput parse(byte[] data, int offset, int length) {
                calls.add("parse " + offset + " " + length);
                return output;
            }
        };
        CueDecoder decoder = new CueDecoder("cues", parser);
        // The first five bytes are parsed from offset 0, and the parser's output comes back as the
        // same object.
        assertSame(output, decoder.decode(new byte[8], 5, false));
        // The true flag makes the decoder reset the parser before parsing, as the recorded order
        // shows.
        decoder.decode(new byte[8], 8, true);
        assertEquals(List.of("parse 0 5", "reset", "parse 0 8"), calls);
        assertTrue(CueStore.DEFAULT instanceof EmptySegmentIndex);
    }
}
