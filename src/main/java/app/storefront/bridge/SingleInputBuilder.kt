/*
 * Serves as query, node visitor and mutation at once around one untyped value. The type that value
 * must have depends on the role the caller uses.
 */
package app.storefront.bridge

import N4.E0_2
import N4.O2_2
import N4.Q0_2
import N4.b3_2
import N4.c3_2
import N4.h2_2
import N4.i2_2
import N4.k2_2

/**
 * As a query, the collections of the product whose id is the value; as a mutation,
 * customerAccessTokenCreate with the value as its input.
 */
class SingleInputBuilder(val value: Any) : c3_2, k2_2, i2_2 {
    override fun c(query: b3_2) {
        // The cast throws ClassCastException unless value is a U4.e_2, so only use this query when
        // the value is an id.
        query.t(value as U4.e_2, this)
    }

    override fun f(node: Q0_2) {
        // Collections are capped at the first 250, with no cursor.
        node.onProduct(O2_2 { product -> product.b("collections(first:250){edges{node{id title handle image{url}}}}") })
    }

    override fun b(mutation: h2_2) {
        // As a mutation, value must be an E0_2, or the cast throws ClassCastException.
        mutation.customerAccessTokenCreate(value as E0_2)
    }
}
