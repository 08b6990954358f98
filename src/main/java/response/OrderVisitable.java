/*
 * Single-method callback that receives an OrderQuery to choose order fields.
 */
package response;

import app.storefront.response.OrderQuery;

/** Defines the fields of an order. */
public interface OrderVisitable {
    void visitOrder(OrderQuery order);
}
