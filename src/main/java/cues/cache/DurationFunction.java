/*
 * Guava function that reads an Entry's durationUs. SortedSegmentIndex uses it as its tie-breaking
 * ordering key; use the single shared instance.
 */
package cues.cache;

import com.google.common.base.Function;
import subtitle.Entry;

public final class DurationFunction implements Function<Entry, Long> {

  public static final DurationFunction INSTANCE = new DurationFunction();

  private DurationFunction() {}

  @Override
  public Long apply(Entry entry) {
    return entry.durationUs;
  }
}
