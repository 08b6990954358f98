/*
 * Selects a product's fields by handing the builder and the constructor's list to the shared
 * StorefrontMapper.
 */
package app.storefront.bridge

import N4.H0_2
import N4.O2_2

/** A product's summary fields with the given metafields. */
class IdListFields(val metafields: List<*>) : O2_2 {
    override fun a(product: H0_2) {
        StorefrontMapper.getInstance().productIdsQuery(product, metafields)
    }
}
