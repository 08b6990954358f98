/*
 * Callback that adds a selection to an ItemLoader query root.
 */
package app.storefront.response;

/** A definition on the readable query root. */
public interface LoadDefinition {
    void onLoad(ItemLoader loader);
}
