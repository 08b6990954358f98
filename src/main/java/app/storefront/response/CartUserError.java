package app.storefront.response;

/** An error in the input of a cart mutation. */
public final class CartUserError extends U4.a_2<CartUserError> {
    public CartUserError(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "field":
                return list(value, key, element -> i(element, key));
            default:
                return super.read(field, value, key);
        }
    }
}
