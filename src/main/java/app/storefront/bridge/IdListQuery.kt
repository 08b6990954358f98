/*
 * Fills a collection selection with two calls on the given builder, C() then o(), each time i
 * runs.
 */
package app.storefront.bridge

import N4.K_2
import N4.q0_2

/** A collection's id and title. */
class IdListQuery(val ids: List<*>) : q0_2 {
    override fun i(collection: K_2) {
        collection.C()
        collection.o()
    }
}
