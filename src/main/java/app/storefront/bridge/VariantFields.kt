/*
 * Supplies field selections for several query builders, one method per implemented interface.
 * Twenty-one shared instances, kinds 0 to 20, live in the companion. Within this class, kind is
 * read only in k, and there both branches pass the same arguments. The other methods make fixed
 * calls or pass shared objects from MoneyFields, QueryFields and this companion, which other
 * classes reuse as well, such as variant13 in MoneyFields and variant3 in ProductFields.
 */
package app.storefront.bridge

import N4.G0_2
import N4.H0_2
import N4.K_2
import N4.L0_2
import N4.V2_2
import N4.Z1_2
import N4.b3_2
import N4.c3_2
import N4.f2_2
import N4.g3_2
import N4.n0_2
import N4.y1_2
import N4.z1_2
import N4.z3_2
import outline.QueryOutlines

class VariantFields(val kind: Int) : c3_2, z3_2, y1_2, z1_2, g3_2, f2_2, V2_2, Z1_2 {
    companion object {
        val variant0 = VariantFields(0)
        val variant1 = VariantFields(1)
        val variant2 = VariantFields(2)
        val variant3 = VariantFields(3)
        val variant4 = VariantFields(4)
        val variant5 = VariantFields(5)
        val variant6 = VariantFields(6)
        val variant7 = VariantFields(7)
        val variant8 = VariantFields(8)
        val variant9 = VariantFields(9)
        val variant10 = VariantFields(10)
        val variant11 = VariantFields(11)
        val variant12 = VariantFields(12)
        val variant13 = VariantFields(13)
        val variant14 = VariantFields(14)
        val variant15 = VariantFields(15)
        val variant16 = VariantFields(16)
        val variant17 = VariantFields(17)
        val variant18 = VariantFields(18)
        val variant19 = VariantFields(19)
        val variant20 = VariantFields(20)
    }

    override fun a(node: L0_2) {
        node.U()
        // This passes the shared variant14 rather than this object or a new one, then money13,
        // with the five calls in a fixed order.
        node.J(variant14)
        node.p(MoneyFields.money13)
        node.O()
        node.R()
    }

    override fun e(image: n0_2) {
        image.k()
        image.v()
    }

    override fun k(priceQuery: G0_2) {
        when (kind) {
            10 -> QueryOutlines.selectAmountWithCurrency(
                priceQuery, "priceQuery", priceQuery, "priceQuery", priceQuery,
                "priceQuery.amount().currencyCode()"
            )
            else -> QueryOutlines.selectAmountWithCurrency(
                priceQuery, "priceQuery", priceQuery, "priceQuery", priceQuery,
                "priceQuery.amount().currencyCode()"
            )
        }
    }

    /**
     * query.z receives QueryFields.rootDefinition for every kind.
     */
    override fun c(query: b3_2) {
        query.z(QueryFields.rootDefinition)
    }

    override fun d(node: H0_2) {
        // money1's e makes the k and v calls, and its c forwards ProductFields(1).
        node.C(MoneyFields.money1)
    }

    /**
     * These four calls run in this order whatever kind is.
     */
    override fun f(media: K_2) {
        media.u()
        media.A()
        media.w()
        media.y()
    }

    /**
     * Every kind passes the same QueryFields.moneyDefinition.
     */
    override fun i(field: G0_2) {
        field.q(QueryFields.moneyDefinition)
    }
}
