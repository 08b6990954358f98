/*
 * Callback that sets list arguments on an ErrorResponse.
 */
package app.storefront.response;

/** The arguments of a list. */
public interface ErrorsDefinition {
    void defineErrors(ErrorResponse errors);
}
