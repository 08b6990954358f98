/*
 * Appends a product variant's field selections to a shared query text, returning this from each
 * method so calls chain. Fixed selectors pass one field, or a ready nested selection such as
 * image{id url}, to b. The callback overloads pass only the field name, then put braces around
 * whatever the callback writes through a builder made on the same a, so the caller chooses the
 * nested fields.
 */
package app.storefront.response;

/** The selection builder of a product variant and of a metafield. */
public final class VariantQuery extends U4.g_2 {
    public VariantQuery(StringBuilder builder, int kind) {
        super(builder);
    }

    public VariantQuery available() {
        b("availableForSale");
        return this;
    }

    public VariantQuery id() {
        b("id");
        return this;
    }

    public VariantQuery image() {
        b("image{id url}");
        return this;
    }

    public VariantQuery image(response.FieldVisitable fields) {
        b("image");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    public VariantQuery price() {
        b("price{amount currencyCode}");
        return this;
    }

    public VariantQuery price(response.FieldVisitable fields, app.storefront.bridge.PriceFormat format) {
        b("price");
        a.append('{');
        fields.visitFields(new FieldSelectionBuilder(a));
        a.append('}');
        return this;
    }

    public VariantQuery product(N4.U0_2 fields, N4.V2_2 moreFields) {
        b("product");
        a.append('{');
        // Both callbacks write into the same pair of braces, fields first and then moreFields,
        // each through its own builder on a.
        fields.c(new N4.L0_2(a));
        moreFields.a(new N4.L0_2(a));
        a.append('}');
        return this;
    }

    public VariantQuery selectedOptions(DetailsDefinition fields) {
        b("selectedOptions");
        a.append('{');
        fields.defineDetails(new DetailsQuery(a));
        a.append('}');
        return this;
    }

    public VariantQuery sku() {
        b("sku");
        return this;
    }

    public VariantQuery title() {
        b("title");
        return this;
    }

    public VariantQuery weight() {
        b("weight");
        return this;
    }
}
