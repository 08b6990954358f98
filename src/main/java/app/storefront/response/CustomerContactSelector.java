/*
 * Callback that adds a customer's contact fields to a CustomerAddressQuery.
 */
package app.storefront.response;

/** The contact fields of a customer. */
public interface CustomerContactSelector {
    void selectCustomerContact(CustomerAddressQuery customer);
}
