/*
 * Time constant and conversion that keep the unset marker intact.
 */
package support;

public final class TimeUtil {
    /** The value of a time that is not set. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private TimeUtil() {
    }

    /** Milliseconds to microseconds; an unset time stays unset. */
    public static long toMicros(long timeMs) {
        // For example, 1500 ms gives 1500000 µs, while TIME_UNSET is returned unchanged.
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
