/*
 * A single-method interface that writes definitions into QueryArgs, so it can be implemented with
 * a lambda.
 */
package app.storefront.response;

/** The fields of an edge. */
public interface ArgsDefinition {
    void defineArgs(QueryArgs args);
}
