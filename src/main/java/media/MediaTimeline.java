/*
 * Read-only view of a timeline's periods by index and uid; getPeriod fills the caller's PeriodInfo
 * and returns it, so one object can be reused across calls.
 */
package media;

/**
 * The periods of the media that a player plays.
 */
public interface MediaTimeline {
    boolean isEmpty();

    Object uidOfPeriod(int periodIndex);

    /** Fills the given period with the period at the index and returns it. */
    PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    /** The index of the period with the uid, or -1. */
    int indexOfPeriod(Object uid);
}
