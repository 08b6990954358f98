package app.storefront.response;

/** An error in the input of a checkout mutation. */
public final class CheckoutUserError extends U4.a_2<CheckoutUserError> {
    public CheckoutUserError(y4.q_2 fields) {
        parse(fields);
    }
}
