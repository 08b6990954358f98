/*
 * Single-method callback given a CustomerAddressQuery; AddressesQuery supplies one as a lambda.
 */
package response;

import app.storefront.response.CustomerAddressQuery;

/** Defines the fields of a customer or address. */
public interface AddressVisitable {
    void visitCustomerAddress(CustomerAddressQuery address);
}
