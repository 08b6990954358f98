/*
 * Callback that writes a product options argument list onto the ListArgsBuilder it is handed.
 */
package app.storefront.response;

/** The arguments of a product's options. */
public interface OptionsArgument {
    void apply(ListArgsBuilder arguments);
}
