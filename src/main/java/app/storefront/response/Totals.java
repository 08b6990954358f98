package app.storefront.response;

/** A total of a checkout. */
public final class Totals extends U4.a_2<Totals> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public Totals(y4.q_2 fields, int kind) {
        parse(fields);
    }
}
