/*
 * Callback that writes a collection's selection onto the QueryBuilder it is handed.
 */
package app.storefront.response;

/** A definition on the readable collection builder. */
public interface QueryApplier {
    void apply(QueryBuilder query);
}
