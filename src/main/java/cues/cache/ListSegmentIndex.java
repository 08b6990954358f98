/*
 * Keeps subtitle entries in a list sorted by start time, with equal starts kept in insertion
 * order. Only the most recently started entry is treated as showing: a later start hides an
 * earlier entry even if that entry has not ended. Any end of -9223372036854775807L is treated as
 * never ending.
 */
package cues.cache;

import java.util.ArrayList;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import subtitle.Entry;
import text.Cue;
import util.Checks;

final class ListSegmentIndex implements SegmentIndex {

  private final ArrayList segments;

  public ListSegmentIndex() {
    segments = new ArrayList();
  }

  @Override
  public long getAdjustedTime(long timeUs) {
    if (segments.isEmpty()) {
      // Long.MIN_VALUE means there is no upcoming boundary.
      return Long.MIN_VALUE;
    }

    if (timeUs < ((Entry) segments.get(0)).startTimeUs) {
      return ((Entry) segments.get(0)).startTimeUs;
    }

    for (int i = 1; i < segments.size(); i++) {
      Entry entry = (Entry) segments.get(i);
      if (timeUs < entry.startTimeUs) {
        long endTimeUs = ((Entry) segments.get(i - 1)).endTimeUs;
        // Returns the next boundary after timeUs: the previous entry's end if it falls between
        // timeUs and the next start, otherwise the next start. Example with [0,1000) and [2000,…):
        // timeUs 500 gives 1000, and timeUs 1500 gives 2000 because the first entry has already
        // ended.
        return (endTimeUs == -9223372036854775807L || endTimeUs <= timeUs
                || endTimeUs >= entry.startTimeUs)
            ? entry.startTimeUs
            : endTimeUs;
      }
    }

    long endTimeUs = ((Entry) Iterables.getLast(segments)).endTimeUs;
    // Past the last start, only the last entry's end can still come.
    return (endTimeUs != -9223372036854775807L && timeUs < endTimeUs) ? endTimeUs : Long.MIN_VALUE;
  }

  @Override
  public boolean add(Entry entry, long presentationTimeUs) {
    Checks.require(entry.startTimeUs != -9223372036854775807L);

    // Cleared in the loop below if a later-starting entry began by presentationTimeUs, because
    // that entry would be the one showing.
    boolean timeWithinSegment =
        entry.startTimeUs <= presentationTimeUs
            && (entry.endTimeUs == -9223372036854775807L
                || presentationTimeUs < entry.endTimeUs);

    // Inserts after the last entry whose start is equal or earlier, which keeps the list sorted
    // for indexOfAfter.
    for (int i = segments.size() - 1; i >= 0; i--) {
      if (entry.startTimeUs >= ((Entry) segments.get(i)).startTimeUs) {
        segments.add(i + 1, entry);
        return timeWithinSegment;
      }
      if (((Entry) segments.get(i)).startTimeUs <= presentationTimeUs) {
        // Example: with an existing entry at 3000, adding [1000,5000) at presentation 4000 returns
        // false.
        timeWithinSegment = false;
      }
    }

    segments.add(0, entry);
    return timeWithinSegment;
  }

  @Override
  public ImmutableList<Cue> getCues(long timeUs) {
    int i = indexOfAfter(timeUs);
    // Entry i-1 is the latest one starting at or before timeUs. It gives cues only while it has
    // not ended.
    if (i == 0) {
      return ImmutableList.of();
    }

    Entry entry = (Entry) segments.get(i - 1);
    long endTimeUs = entry.endTimeUs;
    return (endTimeUs == -9223372036854775807L || timeUs < endTimeUs)
        ? entry.cues
        : ImmutableList.of();
  }

  @Override
  public void clear() {
    segments.clear();
  }

  @Override
  public long getPreviousStart(long timeUs) {
    if (segments.isEmpty() || timeUs < ((Entry) segments.get(0)).startTimeUs) {
      return -9223372036854775807L;
    }

    for (int i = 1; i < segments.size(); i++) {
      long startTimeUs = ((Entry) segments.get(i)).startTimeUs;
      if (timeUs == startTimeUs) {
        return startTimeUs;
      }
      if (timeUs < startTimeUs) {
        Entry entry = (Entry) segments.get(i - 1);
        long endTimeUs = entry.endTimeUs;
        // Example with [1000,2000) and [3000,…): timeUs 2500 gives 2000, the end of the first
        // entry, and timeUs 1500 gives 1000, its start.
        return (endTimeUs == -9223372036854775807L || endTimeUs > timeUs)
            ? entry.startTimeUs
            : endTimeUs;
      }
    }

    Entry entry = (Entry) Iterables.getLast(segments);
    long endTimeUs = entry.endTimeUs;
    return (endTimeUs == -9223372036854775807L || timeUs < endTimeUs)
        ? entry.startTimeUs
        : endTimeUs;
  }

  @Override
  public void removeBefore(long timeUs) {
    int i = indexOfAfter(timeUs);
    if (i > 0) {
      // Drops the entries starting before the last one that starts at or before timeUs, which may
      // still be showing.
      segments.subList(0, i - 1).clear();
    }
  }

  /**
   * Returns the index of the first entry starting after timeUs, or size() if there is none. This
   * relies on the order kept by add.
   */
  private int indexOfAfter(long timeUs) {
    for (int i = 0; i < segments.size(); i++) {
      if (timeUs < ((Entry) segments.get(i)).startTimeUs) {
        return i;
      }
    }
    return segments.size();
  }
}
