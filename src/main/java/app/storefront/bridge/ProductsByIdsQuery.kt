/*
 * Acts as both the query and the node visitor. c passes the ids and itself to u, and f then
 * selects product fields on each node.
 */
package app.storefront.bridge

import N4.Q0_2
import N4.b3_2
import N4.c3_2
import N4.k2_2

/** nodes(ids) as products, with the product fields of ProductQueryBuilder. */
class ProductsByIdsQuery(
    val ids: List<*>,
    val preview: Boolean,
    val loadSellingPlans: Boolean,
    val metafields: List<*>?,
    val variantMetafields: List<*>?
) : c3_2, k2_2 {
    override fun c(query: b3_2) {
        query.u(ids, this)
    }

    override fun f(node: Q0_2) {
        // Fields are asked for only through onProduct, with a new ProductQueryBuilder for each
        // node.
        node.onProduct(ProductQueryBuilder(preview, loadSellingPlans, metafields, variantMetafields))
    }
}
