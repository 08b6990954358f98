/*
 * Guava function that reads an Entry's startTimeUs, the primary key of SortedSegmentIndex's
 * ordering; use the single shared instance.
 */
package cues.cache;

import com.google.common.base.Function;
import subtitle.Entry;

public final class StartTimeFunction implements Function<Entry, Long> {

  public static final StartTimeFunction INSTANCE = new StartTimeFunction();

  private StartTimeFunction() {}

  @Override
  public Long apply(Entry entry) {
    return entry.startTimeUs;
  }
}
