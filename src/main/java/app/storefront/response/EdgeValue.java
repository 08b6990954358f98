package app.storefront.response;

/** An edge of a checkout connection. */
public final class EdgeValue extends U4.a_2<EdgeValue> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public EdgeValue(y4.q_2 fields, int kind) {
        parse(fields);
    }
}
