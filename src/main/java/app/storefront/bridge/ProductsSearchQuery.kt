/*
 * Splits nine product search options into two objects for the products query. first,
 * storefrontFilters, reverse, sortKey and cursor become ProductSearchArgs. includeImages,
 * includeVariants, metafields and identifiers become ProductConnectionFields. When i is called,
 * both are passed to productsQuery.v in one call.
 */
package app.storefront.bridge

import N4.C2_2
import N4.K_2
import N4.q0_2

class ProductsSearchQuery(
       val first: Int,
                      val storefrontFilters: ArrayList<*>,
                      val reverse: Boolean,
                      val sortKey: C2_2,
                      val cursor: String?,
                      val includeImages: Boolean,
                      val includeVariants: Boolean,
                      val metafields: List<*>?,
                      val identifiers: List<*>?
    ) : q0_2 {

    override fun i(productsQuery: K_2) {
        val args = ProductSearchArgs(first, storefrontFilters, reverse, sortKey, cursor)
        val fields = ProductConnectionFields(includeImages, includeVariants, metafields, identifiers)
        productsQuery.v(args, fields)
    }


}
