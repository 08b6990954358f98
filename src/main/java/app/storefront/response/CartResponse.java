package app.storefront.response;

/** A cart: its id and checkout URL. */
public final class CartResponse extends U4.a_2<CartResponse> {
    public CartResponse(y4.q_2 fields) {
        parse(fields);
    }
}
