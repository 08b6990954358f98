/*
 * Same a() as ProductFieldsQuery. With collectionOnly false it requests productQuery with
 * metafield and tag settings; otherwise it requests productIdsQuery with tagFilters alone.
 */
package app.storefront.bridge

import N4.H0_2
import N4.O2_2

class ProductQueryBuilder(
    val collectionOnly: Boolean,
    val includeMetafields: Boolean,
    val tagFilters: List<*>?,
    val excludeTags: List<*>?
) : O2_2 {
    override fun a(queryBuilder: H0_2) {
        val mapper = StorefrontMapper.getInstance()
        if (!collectionOnly) {
            mapper.productQuery(queryBuilder, includeMetafields, tagFilters, excludeTags)
        } else {
            mapper.productIdsQuery(queryBuilder, tagFilters)
        }
    }
}
