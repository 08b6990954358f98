// Stand-in for the storefront API client's generated schema: an image's selection builder.
package N4;

public final class n0_2 extends U4.g_2 {
    public n0_2(StringBuilder builder) {
        super(builder);
    }

    /** altText. */
    public n0_2 j() {
        b("altText");
        return this;
    }

    /** url. */
    public n0_2 k() {
        b("url");
        return this;
    }

    /** width. */
    public n0_2 u() {
        b("width");
        return this;
    }

    /** id. */
    public n0_2 v() {
        b("id");
        return this;
    }

    /** height. */
    public n0_2 x() {
        b("height");
        return this;
    }
}
