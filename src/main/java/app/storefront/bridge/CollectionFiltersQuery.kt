/*
 * Hands itself to each nested callback, starting with the collection id on the query, so this one
 * object selects every level. The last level receives the raw filters selection string.
 */
package app.storefront.bridge

import N4.E2_2
import N4.H0_2
import N4.K_2
import N4.Q0_2
import N4.V1_2
import N4.b3_2
import N4.c3_2
import N4.k2_2
import N4.p1_2
import N4.q0_2
import U4.e_2

/** The product filters of a collection, with their values and counts. */
class CollectionFiltersQuery(val collectionId: e_2) : c3_2, k2_2, q0_2, V1_2, E2_2 {
    override fun c(query: b3_2) {
        query.t(collectionId, this)
    }

    override fun f(node: Q0_2) {
        node.m(this)
    }

    override fun i(collection: K_2) {
        collection.v(this, this)
    }

    override fun h(arguments: p1_2) {
        arguments.e(1)
    }

    override fun f(connection: H0_2) {
        // Each filter's id, label and type, and for each of its values the id, count, input and
        // label.
        connection.b("filters{id label type values{id count input label}}")
    }
}
