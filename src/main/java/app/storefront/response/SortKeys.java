/*
 * Holds two shared sort keys, primaryOrder and secondaryOrder, created once when the class
 * initialises.
 */
package app.storefront.response;

public final class SortKeys {
    public static final SortKey primaryOrder;
    public static final SortKeyWithValue secondaryOrder;

    static {
        new SortKeyImpl(1);
        primaryOrder = new SortKeyImpl(2);
        new SortKeyImpl(3);
        secondaryOrder = new SortKeyImpl(4);
    }
}
