/*
 * Callback that sets the size of a list on a LimitQuery.
 */
package app.storefront.response;

/** The size of a list. */
public interface LimitSelector {
    void selectLimit(LimitQuery query);
}
