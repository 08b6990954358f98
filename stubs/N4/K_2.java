// Stand-in for the storefront API client's generated schema: a collection's selection builder.
package N4;

public final class K_2 extends U4.g_2 {
    public K_2(StringBuilder builder) {
        super(builder);
    }

    /** onlineStoreUrl. */
    public K_2 A() {
        b("onlineStoreUrl");
        return this;
    }

    /** id. */
    public K_2 C() {
        b("id");
        return this;
    }

    /** title. */
    public K_2 o() {
        b("title");
        return this;
    }

    /** image. */
    public K_2 p(z1_2 fields) {
        b("image");
        a.append('{');
        fields.e(new n0_2(a));
        a.append('}');
        return this;
    }

    /** handle. */
    public K_2 q() {
        b("handle");
        return this;
    }

    /** description. */
    public K_2 r() {
        b("description");
        return this;
    }

    /** updatedAt. */
    public K_2 u() {
        b("updatedAt");
        return this;
    }

    /** products(arguments). */
    public K_2 v(V1_2 arguments, E2_2 fields) {
        b("products");
        p1_2 args = new p1_2(a, true);
        arguments.h(args);
        args.end();
        a.append('{');
        fields.f(new H0_2(a));
        a.append('}');
        return this;
    }

    /** trackingParameters. */
    public K_2 w() {
        b("trackingParameters");
        return this;
    }

    /** __typename. */
    public K_2 y() {
        b("__typename");
        return this;
    }

    /** descriptionHtml. */
    public K_2 z() {
        b("descriptionHtml");
        return this;
    }
}
