/*
 * Feeds one handle string into four builder interfaces. a() and b() pass it directly, while c()
 * and f() wrap it in ProductIdQuery or CollectionLookup.
 */
package app.storefront.bridge

import N4.Q0_2
import N4.T0_2
import N4.Z2_2
import N4.b3_2
import N4.c3_2
import N4.h2_2
import N4.i2_2
import N4.k2_2

class HandleLookup(
    val handle: String
) : Z2_2, i2_2, c3_2, k2_2 {
    override fun a(builder: T0_2) {
        builder.f(handle)
    }

    override fun b(mutationBuilder: h2_2) {
        mutationBuilder.g(handle)
    }

    override fun c(itemLoader: b3_2) {
        itemLoader.p(ProductIdQuery(handle))
    }

    override fun f(checkoutResponse: Q0_2) {
        checkoutResponse.m(CollectionLookup(handle))
    }
}
