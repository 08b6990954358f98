/*
 * Builds the selection of an option or metafield entry in the given StringBuilder; each method
 * passes one field name on and returns this, so calls chain.
 */
package app.storefront.response;

/** The selection builder of an option or metafield entry. */
public final class DetailsQuery extends U4.g_2 {
    public DetailsQuery(StringBuilder builder) {
        super(builder);
    }

    public DetailsQuery name() {
        b("name");
        return this;
    }

    public DetailsQuery value() {
        b("value");
        return this;
    }

    public DetailsQuery key() {
        b("key");
        return this;
    }
}
