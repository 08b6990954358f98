// Stand-in for the storefront API client's generated schema: the arguments of a product's selling-plan
// groups.
package N4;

public final class f0_2 extends U4.b_2 {
    public f0_2(StringBuilder builder) {
        super(builder, true);
    }

    /** reverse: true. */
    public f0_2 y() {
        b("reverse");
        a.append(true);
        return this;
    }
}
