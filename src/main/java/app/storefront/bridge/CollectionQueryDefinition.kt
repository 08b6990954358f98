/*
 * The same object answers every level of the query. The connection arguments carry the cursor
 * through after, so the page starts there. Each edge is given this object as its product
 * selection, so a(product) adds id, availableForSale and tags to every product on the page.
 */
package app.storefront.bridge

import N4.E2_2
import N4.G2_2
import N4.H0_2
import N4.K_2
import N4.O2_2
import N4.Q0_2
import N4.V1_2
import N4.k2_2
import N4.p1_2
import N4.q0_2

/** A page of 250 of a collection's products after the cursor, with each product's availability and tags. */
class CollectionQueryDefinition(val cursor: String?) : k2_2, q0_2, V1_2, E2_2, O2_2 {
    override fun f(node: Q0_2) {
        node.m(this)
    }

    override fun i(collection: K_2) {
        collection.v(this, this)
    }

    override fun h(arguments: p1_2) {
        arguments.e(250)
        arguments.after(cursor)
    }

    override fun f(connection: H0_2) {
        connection.q(G2_2 { edge ->
            edge.f()
            edge.u(this)
        })
    }

    override fun a(product: H0_2) {
        product.b("id")
        product.b("availableForSale")
        product.b("tags")
    }
}
