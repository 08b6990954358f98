/*
 * Lets an order field callback serve as a NodeSelection: select just passes its OrderQuery on to
 * defineOrder.
 */
package app.storefront.response;

/** The fields of an order; as a node selection, the same fields. */
public interface SelectionDefinition extends NodeSelection {
    void defineOrder(OrderQuery order);

    @Override
    default void select(OrderQuery query) {
        defineOrder(query);
    }
}
