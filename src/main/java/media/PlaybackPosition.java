package media;

/**
 * A position of the player, as reported with a discontinuity.
 */
public final class PlaybackPosition {
}
