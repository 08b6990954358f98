package cues.cache;

/**
 * The default cue store, holding no cues.
 */
final class EmptySegmentIndex implements CueStore {
}
