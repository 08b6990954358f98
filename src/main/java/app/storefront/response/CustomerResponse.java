package app.storefront.response;

/** The mutation root of a response: the payload of the mutation the document ran. */
public final class CustomerResponse extends U4.a_2<CustomerResponse> {
    public CustomerResponse(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "cartCreate":
                return new CartCreatePayload(h(value, key));
            case "customerCreate":
                return new CustomerCreatePayload(h(value, key));
            case "customerAccessTokenCreate":
                return new CustomerAccessTokenCreatePayload(h(value, key));
            case "customerAccessTokenRenew":
                return new CustomerAccessTokenPayload(h(value, key));
            case "customerAddressCreate":
                return new AddressCreatePayload(h(value, key));
            case "customerAddressUpdate":
                return new CustomerAddressPayload(h(value, key));
            case "customerUpdate":
                return new CustomerUpdatePayload(h(value, key));
            case "customerAddressDelete":
            case "customerDefaultAddressUpdate":
            case "customerRecover":
                return new MutationPayload(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }

    /** The result of customerCreate. */
    public CustomerCreatePayload customerPayload() {
        return (CustomerCreatePayload) b("customerCreate");
    }

    /** The result of cartCreate. */
    public CartCreatePayload j() {
        return (CartCreatePayload) b("cartCreate");
    }

    /** The result of customerAccessTokenCreate. */
    public CustomerAccessTokenCreatePayload k() {
        return (CustomerAccessTokenCreatePayload) b("customerAccessTokenCreate");
    }

    /** The result of customerAccessTokenRenew. */
    public CustomerAccessTokenPayload l() {
        return (CustomerAccessTokenPayload) b("customerAccessTokenRenew");
    }

    /** The result of customerCreate. */
    public CustomerCreatePayload m() {
        return customerPayload();
    }
}
