/*
 * Argument builder for selling plan groups; first calls b with the argument name, then appends
 * count right after it, so first(5) writes 5.
 */
package app.storefront.response;

/** The arguments of a product's selling plan groups. */
public final class SellingPlanGroupArgsBuilder extends U4.b_2 {
    public SellingPlanGroupArgsBuilder(U4.g_2 owner, StringBuilder builder) {
        super(builder, true);
    }

    public SellingPlanGroupArgsBuilder first(int count) {
        b("first");
        a.append(count);
        return this;
    }
}
