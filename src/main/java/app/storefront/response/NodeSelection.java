/*
 * Callback that writes a node's selection onto the OrderQuery it is handed; DEFAULT selects only
 * id.
 */
package app.storefront.response;

/** The fields of a node, written on the order and country builder. */
public interface NodeSelection {
    void select(OrderQuery query);

    /** The node's id. */
    NodeSelection DEFAULT = query -> query.id();
}
