/*
 * Callback that sets the arguments of a product's images list.
 */
package app.storefront.response;

/** The arguments of a product's images. */
public interface ImagesArgs {
    void accept(ListArgsBuilder arguments);
}
