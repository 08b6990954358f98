package app.storefront.bridge

import app.storefront.response.StorefrontQueryBuilder

/** Field sets written on the readable product builder. */
object QueryMappers {
    val fieldMapper = ProductFieldMapper

    /** A product's basic fields and, when given, its metafields. */
    object ProductFieldMapper {
        fun applyFields(builder: StorefrontQueryBuilder, metafields: List<*>?) {
            builder.basicFields()
            if (metafields != null) {
                builder.tags()
            }
        }
    }
}
