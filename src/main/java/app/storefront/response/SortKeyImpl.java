/*
 * A sort key that holds a fixed int, widened to long, and returns it unchanged from getSortValue.
 */
package app.storefront.response;

/** A sort key with its position as its value. */
public final class SortKeyImpl implements SortKeyWithValue {
    private final long value;

    public SortKeyImpl(int value) {
        this.value = value;
    }

    @Override
    public long getSortValue() {
        return value;
    }
}
