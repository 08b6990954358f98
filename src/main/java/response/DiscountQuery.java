/*
 * Discount selection builder over a shared StringBuilder; code() passes the
 * DiscountCodeApplication fragment to the inherited b and returns this so calls chain.
 */
package response;

/** The selection builder of a discount application. */
public final class DiscountQuery extends U4.g_2 {
    public DiscountQuery(StringBuilder builder) {
        super(builder);
    }

    public DiscountQuery code() {
        b("...on DiscountCodeApplication{code}");
        return this;
    }
}
