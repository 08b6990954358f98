/*
 * Writes the search text and a fixed page size of 250 with no cursor, so only one page is asked
 * for.
 */
package app.storefront.bridge

import N4.V1_2
import N4.p1_2

/** The arguments of a collection's products matching a search text: the first 250. */
class SearchQueryArgs(val text: String) : V1_2 {
    override fun h(arguments: p1_2) {
        arguments.e(250)
        arguments.query(text)
    }
}
