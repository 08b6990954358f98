// Stand-in for the storefront API client's generated schema: the arguments of a lookup by handle or id.
package N4;

public final class T0_2 extends U4.b_2 {
    public T0_2(StringBuilder builder) {
        super(builder, true);
    }

    /** handle: the handle. */
    public T0_2 f(String handle) {
        b("handle");
        U4.g_2.a(a, handle);
        return this;
    }

    /** id: the id. */
    public T0_2 g(U4.e_2 id) {
        b("id");
        U4.g_2.a(a, id.toString());
        return this;
    }
}
