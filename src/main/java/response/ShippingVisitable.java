/*
 * Single-method callback that receives a CustomerAddressQuery for shipping address fields.
 */
package response;

import app.storefront.response.CustomerAddressQuery;

/** Defines the fields of a shipping address. */
public interface ShippingVisitable {
    void visitShippingAddress(CustomerAddressQuery address);
}
