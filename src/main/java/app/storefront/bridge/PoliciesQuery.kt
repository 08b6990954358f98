/*
 * Builds one shop query covering four policies. Because the constructor is private, instance is
 * the only object.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2
import response.FieldVisitable

/** The shop's privacy policy, terms of service, refund policy and shipping policy. */
class PoliciesQuery private constructor() : c3_2 {
    override fun c(query: b3_2) {
        query.shop(FieldVisitable { shop ->
            for (policy in listOf("privacyPolicy", "termsOfService", "refundPolicy", "shippingPolicy")) {
                // Each name gets the same selection, for example refundPolicy{title body url},
                // written in the order of the list.
                shop.b("$policy{title body url}")
            }
        })
    }

    companion object {
        @JvmField
        val instance = PoliciesQuery()
    }
}
