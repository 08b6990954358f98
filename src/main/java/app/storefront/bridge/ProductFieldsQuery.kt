/*
 * Chooses the product selection for a query. a() calls StorefrontMapper.productQuery, or
 * productIdsQuery when collectionOnly is true. f() sets FieldType.CODE_0 and nests a
 * BoolListVisitable built from the same four settings.
 */
package app.storefront.bridge

import N4.E2_2
import N4.H0_2
import N4.O2_2

class ProductFieldsQuery(
    val collectionOnly: Boolean,
    val includeMetafields: Boolean,
    val tagFilters: List<*>?,
    val excludeTags: List<*>?
) : O2_2, E2_2 {
    override fun a(queryBuilder: H0_2) {
        val mapper = StorefrontMapper.getInstance()
        if (!collectionOnly) {
            mapper.productQuery(queryBuilder, includeMetafields, tagFilters, excludeTags)
        } else {
            mapper.productIdsQuery(queryBuilder, tagFilters)
        }
    }

    override fun f(queryBuilder: H0_2) {
        queryBuilder.I(FieldType.CODE_0)
        queryBuilder.q(BoolListVisitable(collectionOnly, includeMetafields, tagFilters, excludeTags))
    }
}
