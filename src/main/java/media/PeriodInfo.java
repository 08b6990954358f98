/*
 * groupTimesUs starts as an empty array, so groupIndexAfter returns -1 until times are set.
 */
package media;

/**
 * A period of a timeline: its offset in its window and the start times of its ad groups.
 */
public final class PeriodInfo {
    public long windowOffset;
    public long[] groupTimesUs = new long[0];

    /**
     * The index of the first group that starts after the position, in microseconds, or -1 when
     * none does.
     */
    public int groupIndexAfter(long positionUs) {
        for (int i = 0; i < groupTimesUs.length; i++) {
            // The test is strictly greater: with times {0, 5000000}, position 0 gives 1 and
            // position 5000000 gives -1.
            if (groupTimesUs[i] > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
