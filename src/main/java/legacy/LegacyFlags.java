/*
 * Duplicate numbers collapse into one bit; contains is false for a number never passed, and a
 * negative number throws IndexOutOfBoundsException.
 */
package legacy;

import java.util.BitSet;

/**
 * The events of one batch, by event number.
 */
public final class LegacyFlags {
    private final BitSet events = new BitSet();

    public LegacyFlags(int... events) {
        for (int event : events) {
            this.events.set(event);
        }
    }

    public boolean contains(int event) {
        return events.get(event);
    }
}
