/*
 * Keeps subtitle entries sorted by start and lets overlapping entries show together: every entry
 * whose [start, end) contains the time contributes cues. add requires both the start and the
 * duration to differ from -9223372036854775807L. Each scan stops at the first entry starting after
 * the queried time, which depends on the order add maintains.
 */
package cues.cache;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import subtitle.Entry;
import text.Cue;
import util.Checks;

final class SortedSegmentIndex implements SegmentIndex {

  // Earlier start first; for equal starts, longer duration first.
  private static final Ordering<Entry> ORDERING =
      Ordering.natural()
          .onResultOf(StartTimeFunction.INSTANCE)
          .compound(Ordering.natural().reverse().onResultOf(DurationFunction.INSTANCE));

  private final ArrayList segments;

  public SortedSegmentIndex() {
    segments = new ArrayList();
  }

  @Override
  public long getAdjustedTime(long timeUs) {
    // -9223372036854775807L here only marks that no candidate has been found yet.
    long adjustedTimeUs = -9223372036854775807L;
    for (int i = 0; i < segments.size(); i++) {
      long startTimeUs = ((Entry) segments.get(i)).startTimeUs;
      long endTimeUs = ((Entry) segments.get(i)).endTimeUs;
      // The result is the nearest coming boundary: the smallest end among active entries, or the
      // next start. Example: [0,5000), [1000,2000) and [3000,4000) at timeUs 1500 give min(5000,
      // 2000, 3000) = 2000.
      if (timeUs >= startTimeUs) {
        if (timeUs < endTimeUs) {
          adjustedTimeUs =
              (adjustedTimeUs == -9223372036854775807L)
                  ? endTimeUs
                  : Math.min(adjustedTimeUs, endTimeUs);
        }
      } else {
        adjustedTimeUs =
            (adjustedTimeUs == -9223372036854775807L)
                ? startTimeUs
                : Math.min(adjustedTimeUs, startTimeUs);
        break;
      }
    }
    return adjustedTimeUs == -9223372036854775807L ? Long.MIN_VALUE : adjustedTimeUs;
  }

  @Override
  public boolean add(Entry entry, long presentationTimeUs) {
    Checks.require(entry.startTimeUs != -9223372036854775807L);
    Checks.require(entry.durationUs != -9223372036854775807L);

    // Other entries never clear this flag, because overlapping entries are shown together.
    boolean timeWithinSegment =
        entry.startTimeUs <= presentationTimeUs && presentationTimeUs < entry.endTimeUs;

    for (int i = segments.size() - 1; i >= 0; i--) {
      // Inserts after equal starts, so ties stay in insertion order.
      if (entry.startTimeUs >= ((Entry) segments.get(i)).startTimeUs) {
        segments.add(i + 1, entry);
        return timeWithinSegment;
      }
    }

    segments.add(0, entry);
    return timeWithinSegment;
  }

  @Override
  public ImmutableList<Cue> getCues(long timeUs) {
    if (segments.isEmpty() || timeUs < ((Entry) segments.get(0)).startTimeUs) {
      return ImmutableList.of();
    }

    List<Entry> list = new ArrayList<>();
    for (int i = 0; i < segments.size(); i++) {
      Entry entry = (Entry) segments.get(i);
      if (timeUs >= entry.startTimeUs && timeUs < entry.endTimeUs) {
        list.add(entry);
      }
      if (timeUs < entry.startTimeUs) {
        break;
      }
    }

    // Among entries with equal starts, ORDERING puts the cues of longer entries first.
    ImmutableList<Entry> immutableList = ImmutableList.sortedCopyOf(ORDERING, list);
    ImmutableList.Builder builder = new ImmutableList.Builder();
    for (int i = 0; i < immutableList.size(); i++) {
      builder.addAll(immutableList.get(i).cues);
    }
    return builder.build();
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

    // The result is the latest boundary at or before timeUs, either a passed end or an active
    // entry's start. Example: [0,1000) and [500,3000) at timeUs 2000 give max(1000, 500) = 1000.
    long previousTimeUs = ((Entry) segments.get(0)).startTimeUs;
    for (int i = 0; i < segments.size(); i++) {
      long startTimeUs = ((Entry) segments.get(i)).startTimeUs;
      long endTimeUs = ((Entry) segments.get(i)).endTimeUs;
      if (endTimeUs <= timeUs) {
        previousTimeUs = Math.max(previousTimeUs, endTimeUs);
      } else if (startTimeUs > timeUs) {
        return previousTimeUs;
      } else {
        previousTimeUs = Math.max(previousTimeUs, startTimeUs);
      }
    }
    return previousTimeUs;
  }

  @Override
  public void removeBefore(long timeUs) {
    for (int i = 0; i < segments.size(); i++) {
      long startTimeUs = ((Entry) segments.get(i)).startTimeUs;

      // Removes only entries that started and ended strictly before timeUs, so an entry ending
      // exactly at timeUs stays. The i-- keeps the index on the element that shifted down.
      if (timeUs > startTimeUs && timeUs > ((Entry) segments.get(i)).endTimeUs) {
        segments.remove(i);
        i--;
      } else if (timeUs < startTimeUs) {
        break;
      }
    }
  }
}
