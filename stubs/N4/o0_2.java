// Stand-in for the storefront API client's generated schema: the arguments of a list field.
package N4;

public final class o0_2 extends U4.b_2 {
    public o0_2(StringBuilder builder) {
        super(builder, true);
    }

    /** first: the number of items. */
    public o0_2 e(int count) {
        b("first");
        a.append(count);
        return this;
    }
}
