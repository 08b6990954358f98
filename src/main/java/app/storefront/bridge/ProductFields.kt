/*
 * Supplies field selections for several query builders in the same way as MoneyFields. Sixteen
 * shared instances, kinds 0 to 15, sit in the companion, and kind matters only in k and c. The
 * other methods make fixed calls or pass shared definitions from VariantFields and CartFields.
 */
package app.storefront.bridge

import N4.G0_2
import N4.K_2
import N4.L0_2
import N4.Q0_2
import N4.U0_2
import N4.V1_2
import N4.a2_2
import N4.f0_2
import N4.f2_2
import N4.n0_2
import N4.p1_2
import N4.q0_2
import N4.v1_2
import N4.z1_2
import N4.z2_2
import outline.QueryOutlines

class ProductFields(val kind: Int) : v1_2, q0_2, z1_2, f2_2, a2_2, V1_2, z2_2, U0_2 {

    /**
     * Instances are also built directly from any Int, as MoneyFields.c does, so kinds above 15 can
     * occur as fresh objects.
     */
    companion object {
        val product0 = ProductFields(0)
        val product1 = ProductFields(1)
        val product2 = ProductFields(2)
        val product3 = ProductFields(3)
        val product4 = ProductFields(4)
        val product5 = ProductFields(5)
        val product6 = ProductFields(6)
        val product7 = ProductFields(7)
        val product8 = ProductFields(8)
        val product9 = ProductFields(9)
        val product10 = ProductFields(10)
        val product11 = ProductFields(11)
        val product12 = ProductFields(12)
        val product13 = ProductFields(13)
        val product14 = ProductFields(14)
        val product15 = ProductFields(15)
    }

    override fun e(imageQuery: n0_2) {
        imageQuery.k()
        imageQuery.v()
    }

    override fun j(node: Q0_2) {
        node.n()
        node.o()
        node.u()
        node.r()
    }

    override fun k(priceQuery: G0_2) {
        when (kind) {
            // Only kind 7 passes "adjustmentAmount", and every other kind passes
            // "compareAtPriceQuery".
            7 -> QueryOutlines.selectAmountWithCurrency(
                priceQuery, "adjustmentAmount", priceQuery, "priceQuery", priceQuery,
                "priceQuery.amount().currencyCode()"
            )
            else -> QueryOutlines.selectAmountWithCurrency(
                priceQuery, "compareAtPriceQuery", priceQuery, "priceQuery", priceQuery,
                "priceQuery.amount().currencyCode()"
            )
        }
    }

    override fun c(node: L0_2) {
        node.u()
        // u runs before l, and l gets a new MoneyFields with the same kind, so product7 leads to
        // MoneyFields(7).
        node.l(MoneyFields(kind))
    }

    override fun d(node: Q0_2) {
        // This is always the shared variant3, whatever kind is.
        node.j(VariantFields.variant3)
    }

    override fun h(size: p1_2) {
        size.e(250)
    }

    /**
     * The three calls run in this order, and the last one passes CartFields.itemDefinition.
     */
    override fun i(media: K_2) {
        media.C()
        media.o()
        media.p(CartFields.itemDefinition)
    }

    override fun l(args: f0_2) {
        args.y()
    }
}
