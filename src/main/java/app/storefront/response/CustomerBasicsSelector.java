/*
 * Callback that adds a customer's basic fields to a CustomerAddressQuery.
 */
package app.storefront.response;

/** The basic fields of a customer. */
public interface CustomerBasicsSelector {
    void selectCustomerBasics(CustomerAddressQuery query);
}
