// Stand-in for the storefront API client's generated schema: a metafield's selection builder.
package N4;

public final class l0_2 extends U4.g_2 {
    public l0_2(StringBuilder builder) {
        super(builder);
    }

    /** reference, when it is a product. */
    public l0_2 k(V2_2 fields) {
        b("reference");
        a.append("{...on Product{");
        fields.a(new L0_2(a));
        a.append("}}");
        return this;
    }
}
