package app.storefront.response;

/** The checkout a checkout mutation returns. */
public final class CheckoutPayload extends U4.a_2<CheckoutPayload> {
    public CheckoutPayload(y4.q_2 fields) {
        parse(fields);
    }
}
