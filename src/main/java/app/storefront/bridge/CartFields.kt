/*
 * Adds a cart's id and checkoutUrl to a Storefront query through its builder. The private
 * constructor leaves the companion's instance as the one shared by every caller.
 */
package app.storefront.bridge

import N4.z1_2
import app.storefront.response.StorefrontQueryBuilder
import app.storefront.response.Visitor

/** The fields of a created cart: its id and checkout URL. */
class CartFields private constructor() : Visitor {
    override fun accept(storefrontQueryBuilder: StorefrontQueryBuilder) {
        storefrontQueryBuilder.id()
        storefrontQueryBuilder.checkoutUrl()
    }

    companion object {
        @JvmField
        val instance = CartFields()

        /** An image's URL. */
        @JvmField
        val itemDefinition = z1_2 { image -> image.k() }
    }
}
