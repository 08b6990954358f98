package app.storefront.response;

/** A weight. */
public final class Weight extends U4.a_2<Weight> {
    public Weight(y4.q_2 fields) {
        parse(fields);
    }
}
