/*
 * Looks up one product by handle. The handle is wrapped in HandleLookup for the arguments, and all
 * four options go to ProductQueryBuilder.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2

/**
 * product(handle) with the product fields of ProductQueryBuilder: the summary ones for a preview, else
 * the full ones.
 */
class ProductByHandleQuery(
    val handle: String,
    val preview: Boolean,
    val loadSellingPlans: Boolean,
    val metafields: List<*>?,
    val variantMetafields: List<*>?
) : c3_2 {
    override fun c(query: b3_2) {
        // The lookup and the field builder are made anew on each call of c.
        query.product(HandleLookup(handle), ProductQueryBuilder(preview, loadSellingPlans, metafields, variantMetafields))
    }
}
