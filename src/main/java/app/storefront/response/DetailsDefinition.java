/*
 * Callback that adds option or metafield entry fields to a DetailsQuery.
 */
package app.storefront.response;

/** The fields of options and metafield entries. */
public interface DetailsDefinition {
    void defineDetails(DetailsQuery details);
}
