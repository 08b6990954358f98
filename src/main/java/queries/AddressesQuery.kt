/*
 * Builds a customer query: c hands query.r the access token and a visitor that passes two
 * selections to customer.b, the default address id and the first addresses with their fields.
 */
package queries

import N4.b3_2
import N4.c3_2
import response.AddressVisitable

/**
 * The addresses of the customer whose access token is given, the first ones up to the count, and the
 * default address's id. Every kind selects the same fields.
 */
class AddressesQuery(val customerAccessToken: String, val first: Int, val kind: Int) : c3_2 {
    override fun c(query: b3_2) {
        query.r(customerAccessToken, AddressVisitable { customer ->
            customer.b("defaultAddress{id}")
            // first is spliced in as is, so first = 5 yields addresses(first:5) followed by the
            // edge and node fields.
            customer.b("addresses(first:$first){edges{node{id address1 address2 city company country" +
                " countryCodeV2 firstName lastName phone province provinceCode zip}}}")
        })
    }
}
