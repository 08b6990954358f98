/*
 * Writes search arguments onto the builder in the order page size, cursor, text.
 */
package app.storefront.bridge

import N4.V1_2
import N4.p1_2

/** The arguments of a product search: page size, the cursor to continue after and the search text. */
class Query(val first: Int, val cursor: String?, val text: String) : V1_2 {
    override fun h(arguments: p1_2) {
        arguments.e(first)
        // A null cursor is passed to after unchanged.
        arguments.after(cursor)
        arguments.query(text)
    }
}
