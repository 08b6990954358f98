/*
 * Money selection builder that only passes the shared StringBuilder to its base.
 */
package response;

/** The selection builder of a money value. */
public final class PriceQuery extends U4.g_2 {
    public PriceQuery(StringBuilder builder) {
        super(builder);
    }
}
