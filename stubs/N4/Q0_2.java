// Stand-in for the storefront API client's generated schema: a node's selection builder, with inline
// fragments for the node types.
package N4;

public final class Q0_2 extends U4.g_2 {
    public Q0_2(StringBuilder builder) {
        super(builder);
    }

    /** The fields of a Product. */
    public Q0_2 j(V2_2 fields) {
        b("...on Product");
        a.append('{');
        fields.a(new L0_2(a));
        a.append('}');
        return this;
    }

    /** The fields of a Product, defined on its own builder. */
    public Q0_2 onProduct(O2_2 fields) {
        b("...on Product");
        a.append('{');
        fields.a(new H0_2(a));
        a.append('}');
        return this;
    }

    /** The fields of a Collection. */
    public Q0_2 m(q0_2 fields) {
        b("...on Collection");
        a.append('{');
        fields.i(new K_2(a));
        a.append('}');
        return this;
    }

    /** id. */
    public Q0_2 n() {
        b("id");
        return this;
    }

    /** __typename. */
    public Q0_2 o() {
        b("__typename");
        return this;
    }

    /** A collection's handle. */
    public Q0_2 r() {
        b("...on Collection{handle}");
        return this;
    }

    /** A product variant's id and availability. */
    public Q0_2 t() {
        b("...on ProductVariant{id availableForSale}");
        return this;
    }

    /** A collection's title. */
    public Q0_2 u() {
        b("...on Collection{title}");
        return this;
    }
}
