/*
 * Uses one string in two roles: a collection handle when used as a query, and the argument of g
 * when used as a mutation.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2
import N4.h2_2
import N4.i2_2

/** As a query, collection(handle) with its summary fields; as a mutation, customerAccessTokenRenew. */
class StringArgumentBuilder(val value: String) : c3_2, i2_2 {
    override fun c(query: b3_2) {
        // The string is wrapped in HandleLookup, the same way ProductByHandleQuery wraps a product
        // handle.
        query.p(HandleLookup(value))
    }

    override fun b(mutation: h2_2) {
        mutation.g(value)
    }
}
