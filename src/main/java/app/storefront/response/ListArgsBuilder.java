/*
 * List-field argument writer with no methods beyond its superclass's.
 */
package app.storefront.response;

/** The arguments of a list field. */
public final class ListArgsBuilder extends U4.b_2 {
    public ListArgsBuilder(U4.g_2 owner, StringBuilder builder) {
        super(builder, true);
    }
}
