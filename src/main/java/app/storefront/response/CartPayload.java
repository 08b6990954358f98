package app.storefront.response;

/** The cart a checkout response carries. */
public final class CartPayload extends U4.a_2<CartPayload> {
    public CartPayload(y4.q_2 fields) {
        parse(fields);
    }
}
