/*
 * Writes the arguments of one page of products onto the builder, with the cursor marking where the
 * previous page ended.
 */
package app.storefront.bridge

import N4.C2_2
import N4.V1_2
import N4.p1_2
import app.storefront.response.ProductFilter

/** The arguments of a page of products: size, filters, order and the cursor to continue after. */
class ProductSearchArgs(
    val first: Int,
    val filters: ArrayList<*>,
    val reverse: Boolean,
    val sortKey: C2_2,
    val cursor: String?
) : V1_2 {
    override fun h(arguments: p1_2) {
        arguments.e(first)
        // A null cursor is passed to after unchanged.
        arguments.after(cursor)
        // Only the ProductFilter items of the untyped list are passed on; any other element is
        // dropped. An empty list passes an empty filter list.
        arguments.filters(filters.filterIsInstance<ProductFilter>())
        arguments.reverse(reverse)
        arguments.sortKey(sortKey)
    }
}
