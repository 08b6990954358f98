/*
 * Writes the arguments of a list field; limit(count) writes count as the first argument.
 */
package app.storefront.response;

/** The arguments of a list field. */
public final class LimitQuery extends U4.b_2 {
    public LimitQuery(U4.g_2 owner, StringBuilder builder) {
        super(builder, true);
    }

    public LimitQuery limit(int count) {
        b("first");
        a.append(count);
        return this;
    }
}
