/*
 * areEqual follows Objects.equals: two nulls are equal, and a null never equals a non-null.
 */
package legacy;

import java.util.Objects;

public final class LegacyUtil {
    private LegacyUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
