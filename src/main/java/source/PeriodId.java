/*
 * Value type for a media period: four final fields set once, with equals and hashCode built from
 * the same four, so equal ids hash alike and work as map keys.
 */
package source;

import java.util.Objects;

/**
 * Identifies a media period: its uid, and its group and place in the group, or -1 outside a group
 * with the index of the next group.
 */
public final class PeriodId {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public PeriodId(Object uid, int groupIndex, int indexInGroup, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.nextGroupIndex = nextGroupIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) obj;
        // uid is compared with equals and must be non-null on this side; ids with the same uid and
        // the same three ints are equal.
        return uid.equals(other.uid) && groupIndex == other.groupIndex
                && indexInGroup == other.indexInGroup && nextGroupIndex == other.nextGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, groupIndex, indexInGroup, nextGroupIndex);
    }
}
