/*
 * Exposes a shared DEFAULT store, an EmptySegmentIndex instance.
 */
package cues.cache;

public interface CueStore {

  CueStore DEFAULT =
      new EmptySegmentIndex();

}
