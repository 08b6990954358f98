/*
 * Writes the arguments of a list field; limit(count) writes count as first.
 */
package app.storefront.response;

/** The arguments of a list field. */
public final class ListQuery extends U4.b_2 {
    public ListQuery(StringBuilder builder) {
        super(builder, true);
    }

    public ListQuery limit(int count) {
        b("first");
        a.append(count);
        return this;
    }
}
