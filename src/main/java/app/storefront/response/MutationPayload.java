package app.storefront.response;

/** The result of a mutation with customer user errors, such as customerRecover. */
public final class MutationPayload extends U4.a_2<MutationPayload> {
    public MutationPayload(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "customerUserErrors":
                return list(value, key, element -> new CustomerUserError(h(element, key)));
            case "customer":
                return new Customer(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
