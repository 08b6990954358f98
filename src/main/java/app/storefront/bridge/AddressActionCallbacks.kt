/*
 * Passes the stored id and customer token to a mutation in b, and to a query wrapped in
 * CollectionQueryDefinition in c.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2
import N4.h2_2
import N4.i2_2
import U4.e_2

class AddressActionCallbacks(val id: e_2, val customerAccessToken: String?) : i2_2, c3_2 {
    override fun b(mutation: h2_2) {
        mutation.i(id, customerAccessToken)
    }

    override fun c(query: b3_2) {
        query.t(id, CollectionQueryDefinition(customerAccessToken))
    }
}
