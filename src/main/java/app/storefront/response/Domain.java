package app.storefront.response;

/** A domain of the shop. */
public final class Domain extends U4.a_2<Domain> {
    public Domain(y4.q_2 fields) {
        parse(fields);
    }

    /** The value stored under the response key. */
    public Object get(String key) {
        return b(key);
    }
}
