/*
 * Builds the shop query, writing primaryDomain{host url} as raw text. Because the constructor is
 * private, instance is the only object.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2
import response.FieldVisitable

/** The shop's primary domain. */
class ShopQuery private constructor() : c3_2 {
    override fun c(query: b3_2) {
        query.shop(FieldVisitable { shop -> shop.b("primaryDomain{host url}") })
    }

    companion object {
        @JvmField
        val instance = ShopQuery()
    }
}
