/*
 * Builds the selection of a line item in the given StringBuilder; each method returns this so
 * calls chain.
 */
package app.storefront.response;

/** The selection builder of a line item. */
public final class ItemQuery extends U4.g_2 {
    public ItemQuery(StringBuilder builder) {
        super(builder);
    }

    public ItemQuery quantity() {
        b("quantity");
        return this;
    }

    public ItemQuery title() {
        b("title");
        return this;
    }

    public ItemQuery variant(N4.O2_2 fields) {
        b("variant");
        // The braces enclose the variant's nested selection, which the callback writes into the
        // same builder.
        a.append('{');
        fields.a(new N4.H0_2(a));
        a.append('}');
        return this;
    }
}
