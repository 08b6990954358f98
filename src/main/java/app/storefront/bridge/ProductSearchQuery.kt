/*
 * Hands a product search to the builder's y call as two parts: the search arguments and the tag
 * options.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2

/**
 * Query's slots are positional, so kind fills the page-size slot (first), handle fills the cursor
 * slot, and query fills the text.
 */
class ProductSearchQuery(
    val kind: Int,
    val handle: String?,
    val query: String,
    val legacyMode: Boolean,
    val includeTags: Boolean,
    val tagFilters: List<*>?,
    val excludeTags: List<*>?
) : c3_2 {
    /**
     * kind, handle and query go into Query, while the four flags travel separately in
     * BoolListMessage.
     */
    override fun c(itemLoader: b3_2) {
        itemLoader.y(Query(kind, handle, query), BoolListMessage(legacyMode, includeTags, tagFilters, excludeTags))
    }
}
