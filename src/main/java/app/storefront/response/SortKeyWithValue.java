/*
 * A sort key that also exposes a long sort value.
 */
package app.storefront.response;

public interface SortKeyWithValue extends SortKey {
     public long getSortValue();
}
