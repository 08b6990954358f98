/*
 * Callback that sets edge arguments on a QueryArgs.
 */
package app.storefront.response;

/** The fields of an edge. */
public interface NestedDefinition {
    void defineArgs(QueryArgs args);
}
