/*
 * Reports the timeline, the current period, whether playback is in a group, the group and the
 * index within it, and the content position.
 */
package media;

/**
 * The player's position in its timeline, as the event collector reads it.
 */
public interface PlayerControl {
    MediaTimeline currentTimeline();

    int currentPeriodIndex();

    boolean isInGroup();

    int currentGroupIndex();

    int currentIndexInGroup();

    /** The content position, in milliseconds. */
    long contentPosition();
}
