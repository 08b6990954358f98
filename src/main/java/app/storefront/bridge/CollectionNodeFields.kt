/*
 * Passes itself to the node and collection callbacks. For each edge of the product connection, it
 * adds a ProductNodeFields built from the same metafields list, so every product is selected with
 * the same metafields.
 */
package app.storefront.bridge

import N4.E2_2
import N4.G2_2
import N4.H0_2
import N4.K_2
import N4.Q0_2
import N4.V1_2
import N4.k2_2
import N4.p1_2
import N4.q0_2

/** A collection's id and the summaries of its first 250 products, with the given metafields. */
class CollectionNodeFields(val metafields: List<*>?) : k2_2, q0_2, V1_2, E2_2 {
    override fun f(node: Q0_2) {
        node.m(this)
    }

    override fun i(collection: K_2) {
        collection.C()
        collection.v(this, this)
    }

    override fun h(arguments: p1_2) {
        arguments.e(250)
    }

    override fun f(connection: H0_2) {
        connection.q(G2_2 { edge ->
            edge.f()
            edge.u(ProductNodeFields(metafields))
        })
    }
}
