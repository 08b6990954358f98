package app.storefront.response;

/** A node of a checkout response. */
public final class NodeValue extends U4.a_2<NodeValue> {
    /** The kind is the parse variant the caller asks for; every variant reads the same fields. */
    public NodeValue(y4.q_2 fields, int kind) {
        parse(fields);
    }
}
