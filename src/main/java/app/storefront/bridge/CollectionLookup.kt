/*
 * Gives one untyped value to three builder callbacks, each casting it differently. c takes it as
 * e_2 with WireType.CODE_0, i as the SearchQueryArgs string, and a as a string list for
 * productIdsQuery. Any callback whose cast does not match the stored value throws.
 */
package app.storefront.bridge

import N4.H0_2
import N4.K_2
import N4.O2_2
import N4.b3_2
import N4.c3_2
import N4.q0_2
import U4.e_2

class CollectionLookup(val value: Any) :
    c3_2, O2_2, q0_2 {

    override fun c(rootQuery: b3_2) {
        val collectionId = value as e_2
        rootQuery.t(collectionId, WireType.CODE_0)
    }

    override fun i(productsQuery: K_2) {

        val query = value as String
        productsQuery.v(SearchQueryArgs(query), MoneyFields.money5)

    }

    override fun a(queryBuilder: H0_2) {
        val value = value as List<String>
        StorefrontMapper.getInstance().productIdsQuery(queryBuilder, value)
    }

}
