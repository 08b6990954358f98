package app.storefront.response;

/** The shop: its name, primary domain and policies. */
public final class Shop extends U4.a_2<Shop> {
    public Shop(y4.q_2 fields) {
        parse(fields);
    }

    @Override
    protected Object read(String field, y4.n_2 value, String key) throws U4.h {
        switch (field) {
            case "primaryDomain":
                return new Domain(h(value, key));
            case "privacyPolicy":
            case "termsOfService":
            case "refundPolicy":
            case "shippingPolicy":
                return new Policy(h(value, key));
            default:
                return super.read(field, value, key);
        }
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
