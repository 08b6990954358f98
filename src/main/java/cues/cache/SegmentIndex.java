/*
 * Time-indexed store of subtitle entries. ListSegmentIndex shows one entry at a time;
 * SortedSegmentIndex merges overlapping entries.
 */
package cues.cache;

import subtitle.Entry;
import com.google.common.collect.ImmutableList;
import text.Cue;

interface SegmentIndex {
  long getAdjustedTime(long timeUs);

  boolean add(Entry entry, long presentationTimeUs);

  ImmutableList<Cue> getCues(long timeUs);

  void clear();

  long getPreviousStart(long timeUs);

  void removeBefore(long timeUs);
}
