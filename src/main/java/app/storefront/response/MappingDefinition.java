/*
 * Callback that sets edge arguments on a QueryArgs.
 */
package app.storefront.response;

/** The fields of an edge. */
public interface MappingDefinition {
    void defineArgs(QueryArgs args);
}
