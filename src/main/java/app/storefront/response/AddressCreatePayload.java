package app.storefront.response;

/** The result of customerAddressCreate. */
public final class AddressCreatePayload extends U4.a_2<AddressCreatePayload> {
    public AddressCreatePayload(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "customerAddress":
                return new MailingAddress(h(value, key));
            case "customerUserErrors":
                return list(value, key, element -> new CustomerUserError(h(element, key)));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
