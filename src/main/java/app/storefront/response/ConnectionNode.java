package app.storefront.response;

/** A node of a checkout connection. */
public final class ConnectionNode extends U4.a_2<ConnectionNode> {
    public ConnectionNode(y4.q_2 fields) {
        parse(fields);
    }
}
