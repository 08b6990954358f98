package app.storefront.response;

/** A node of a node connection. */
public final class NodeItem extends U4.a_2<NodeItem> {
    public NodeItem(y4.q_2 fields) {
        parse(fields);
    }
}
