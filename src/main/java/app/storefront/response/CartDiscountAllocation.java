package app.storefront.response;

/** A discount allocated to a cart line. */
public final class CartDiscountAllocation extends U4.a_2<CartDiscountAllocation> {
    private CartDiscountAllocation(y4.q_2 fields) {
        parse(fields);
    }

    public static CartDiscountAllocation create(y4.q_2 fields) {
        return new CartDiscountAllocation(fields);
    }
}
