package app.storefront.bridge

import N4.C2_2
import N4.b3_2
import N4.c3_2
import U4.e_2

/**
 * A page of a collection's products: node(id) as a collection, its products filtered, sorted and paged
 * by ProductsQuery.
 */
class CollectionQuery(
    val collectionId: e_2,
    val first: Int,
    val filters: ArrayList<*>,
    val reverse: Boolean,
    val sortKey: C2_2,
    val cursor: String?,
    val preview: Boolean,
    val loadSellingPlans: Boolean,
    val metafields: List<*>?,
    val variantMetafields: List<*>?
) : c3_2 {
    override fun c(query: b3_2) {
        query.t(
            collectionId,
            ProductsQuery(first, filters, reverse, sortKey, cursor, preview, loadSellingPlans, metafields, variantMetafields)
        )
    }
}
