/*
 * Receives cues; the deprecated List overload does nothing by default.
 */
package cues.cache;

import java.util.List;

import text.Cue;
import text.Cues;

public interface CueListener {

  @Deprecated
  default void onCues(List<Cue> cues) {}

  void onCues(Cues cues);
}
