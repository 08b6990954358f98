/*
 * Callback that writes an order's field selection onto the OrderQuery it receives.
 */
package app.storefront.response;

/** The fields of an order. */
public interface OrderFieldsSelector {
    void selectOrderFields(OrderQuery query);
}
