// Stand-in for the storefront API client's generated schema: a money value's selection builder.
package N4;

public final class G0_2 extends U4.g_2 {
    public G0_2(StringBuilder builder) {
        super(builder);
    }

    /** The fields of MoneyV2, as an inline fragment. */
    public G0_2 q(f2_2 fields) {
        b("...on MoneyV2");
        a.append('{');
        fields.k(new G0_2(a));
        a.append('}');
        return this;
    }
}
