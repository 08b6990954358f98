/*
 * Feeds one list of ids to three builder callbacks. c picks the selector by type: 0 uses
 * QueryFieldBuilders.VARIANT_0 and any other value uses QuerySelectionVisitor.SELECTOR_0. b calls
 * f() before adding IdListFields, and a delegates to productIdsQuery.
 */
package app.storefront.bridge

import N4.G2_2
import N4.H0_2
import N4.J0_2
import N4.O2_2
import N4.b3_2
import N4.c3_2

class IdsQuery(
    val ids: List<*>, val type: Int
    ) : c3_2, O2_2, G2_2 {

    override fun c(rootQuery: b3_2) {
        when (type) {

            0 -> rootQuery.u(ids, QueryFieldBuilders.VARIANT_0)
            else -> rootQuery.u(ids, QuerySelectionVisitor.SELECTOR_0)

        }
    }
    override fun b(fieldsQuery: J0_2) {
        fieldsQuery.f()
        fieldsQuery.u(IdListFields(ids))
    }

    override fun a(queryBuilder: H0_2) {
        StorefrontMapper.getInstance().productIdsQuery(queryBuilder, ids)
    }

}
