/*
 * Holds one untyped value and casts it per callback: c casts it to e_2 for the root query, and f
 * casts it to a string list wrapped in IdListQuery for the node query.
 */
package app.storefront.bridge

import N4.Q0_2
import N4.b3_2
import N4.c3_2
import N4.k2_2
import U4.e_2

class CartQuery(val value: Any) : k2_2, c3_2 {

    override fun c(rootQuery: b3_2) {
        val cartShopifyId = value as e_2
        rootQuery.o(cartShopifyId)
    }
    override fun f(nodeQuery: Q0_2) {
        val lineItemIdIterable = value as List<String>
        val query = IdListQuery(lineItemIdIterable)
        nodeQuery.m(query)
    }


}
