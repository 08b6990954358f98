/*
 * Selects a single page by its handle, passing the handle unchanged to the builder's page call.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2

/** page(handle) with its id, title, handle and body. */
class PageQuery(val handle: String) : c3_2 {
    override fun c(query: b3_2) {
        query.page(handle)
    }
}
