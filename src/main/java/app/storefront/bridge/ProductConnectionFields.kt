/*
 * Selects the edges of a product connection, giving each edge node a ProductQueryBuilder made from
 * this object's four options.
 */
package app.storefront.bridge

import N4.E2_2
import N4.G2_2
import N4.H0_2

/** The edges of a product connection: each cursor and the product fields of ProductQueryBuilder. */
class ProductConnectionFields(
    val preview: Boolean,
    val loadSellingPlans: Boolean,
    val metafields: List<*>?,
    val variantMetafields: List<*>?
) : E2_2 {
    override fun f(connection: H0_2) {
        connection.q(G2_2 { edge ->
            edge.f()
            // The lambda makes a fresh ProductQueryBuilder every time it runs, always with the
            // same four options.
            edge.u(ProductQueryBuilder(preview, loadSellingPlans, metafields, variantMetafields))
        })
    }
}
