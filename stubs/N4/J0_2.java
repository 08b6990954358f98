// Stand-in for the storefront API client's generated schema: a product edge's selection builder.
package N4;

public final class J0_2 extends U4.g_2 {
    public J0_2(StringBuilder builder) {
        super(builder);
    }

    /** cursor. */
    public J0_2 f() {
        b("cursor");
        return this;
    }

    /** node. */
    public J0_2 k(O2_2 fields) {
        return u(fields);
    }

    /** node. */
    public J0_2 u(O2_2 fields) {
        b("node");
        a.append('{');
        fields.a(new H0_2(a));
        a.append('}');
        return this;
    }
}
