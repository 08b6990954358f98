package app.storefront.response;

/** The result of customerCreate. */
public final class CustomerCreatePayload extends U4.a_2<CustomerCreatePayload> {
    public CustomerCreatePayload(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "customer":
                return new Customer(h(value, key));
            case "customerUserErrors":
                return list(value, key, element -> new CustomerUserError(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object getField(String key) {
        return b(key);
    }

    /** The customer user errors. */
    @SuppressWarnings("unchecked")
    public java.util.List<CustomerUserError> j() {
        return (java.util.List<CustomerUserError>) b("customerUserErrors");
    }
}
