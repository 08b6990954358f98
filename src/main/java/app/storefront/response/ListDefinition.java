/*
 * Callback that sets list arguments on a ListQuery.
 */
package app.storefront.response;

/** The arguments of a list. */
public interface ListDefinition {
    void defineList(ListQuery list);
}
