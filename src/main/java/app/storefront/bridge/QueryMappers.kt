/*
 * Exposes ProductFieldMapper through fieldMapper so callers can write a product's fields onto a
 * StorefrontQueryBuilder.
 */
package app.storefront.bridge

import app.storefront.response.StorefrontQueryBuilder

/** Field sets written on the readable product builder. */
object QueryMappers {
    val fieldMapper = ProductFieldMapper

    /** A product's basic fields, and its tags when a list of tags is asked for. */
    object ProductFieldMapper {
        fun applyFields(builder: StorefrontQueryBuilder, tags: List<*>?) {
            builder.basicFields()
            // Only null skips the tags. An empty list still selects them, because the list's
            // contents are never read.
            if (tags != null) {
                builder.tags()
            }
        }
    }
}
