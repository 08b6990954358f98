/*
 * Holds nine product search options without reading any of them. When f runs, it copies them in
 * the same order into a ProductsSearchQuery and hands that to nodeQuery.m.
 */
package app.storefront.bridge

import N4.C2_2
import N4.Q0_2
import N4.k2_2

class ProductsQuery(
     val first: Int,
     val storefrontFilters: ArrayList<*>,
     val reverse: Boolean,
     val sortKey: C2_2,
     val cursor: String?,
     val includeImages: Boolean,
     val includeVariants: Boolean,
     val metafields: List<*>?,
     val identifiers: List<*>?
) : k2_2 {

    override fun f(nodeQuery: Q0_2) {
        val search = ProductsSearchQuery(
            first, storefrontFilters, reverse, sortKey, cursor,
            includeImages, includeVariants, metafields, identifiers
        )
        nodeQuery.m(search)
    }
}
