/*
 * Supplies field selections for several query builders, one method per implemented interface. Most
 * methods ignore kind, which changes only the label in k, the image calls in e and the
 * ProductFields passed on in c. Twenty shared instances, kinds 0 to 19, sit in the companion for
 * other field classes to pass around.
 */
package app.storefront.bridge

import N4.E2_2
import N4.G0_2
import N4.H0_2
import N4.L0_2
import N4.U0_2
import N4.U2_2
import N4.f2_2
import N4.l0_2
import N4.n0_2
import N4.o0_2
import N4.p0_2
import N4.z1_2
import outline.QueryOutlines

class MoneyFields(val kind: Int) : z1_2, p0_2, E2_2, f2_2, U2_2, U0_2 {

    /**
     * The shared instances are passed by other classes (VariantFields uses money13 and money1),
     * while ProductFields.c builds a fresh MoneyFields on each call.
     */
    companion object {
        val money0 = MoneyFields(0)
        val money1 = MoneyFields(1)
        val money2 = MoneyFields(2)
        val money3 = MoneyFields(3)
        val money4 = MoneyFields(4)
        val money5 = MoneyFields(5)
        val money6 = MoneyFields(6)
        val money7 = MoneyFields(7)
        val money8 = MoneyFields(8)
        val money9 = MoneyFields(9)
        val money10 = MoneyFields(10)
        val money11 = MoneyFields(11)
        val money12 = MoneyFields(12)
        val money13 = MoneyFields(13)
        val money14 = MoneyFields(14)
        val money15 = MoneyFields(15)
        val money16 = MoneyFields(16)
        val money17 = MoneyFields(17)
        val money18 = MoneyFields(18)
        val money19 = MoneyFields(19)
    }

    override fun k(priceQuery: G0_2) {
        when (kind) {
            // Only kind 9 passes "onMoneyV2" as the second argument, and every other kind, such as
            // 0 or 19, passes "compareAtPriceQuery".
            9 -> QueryOutlines.selectAmountWithCurrency(
                priceQuery, "onMoneyV2", priceQuery, "priceQuery", priceQuery,
                "priceQuery.amount().currencyCode()"
            )
            else -> QueryOutlines.selectAmountWithCurrency(
                priceQuery, "compareAtPriceQuery", priceQuery, "priceQuery", priceQuery,
                "priceQuery.amount().currencyCode()"
            )
        }
    }

    override fun e(imageQuery: n0_2) {
        // Kinds 1 and 12 make the same two calls, kind 14 only the first, and any other kind makes
        // four calls starting with k.
        when (kind) {
            1 -> {
                imageQuery.k()
                imageQuery.v()
            }
            12 -> {
                imageQuery.k()
                imageQuery.v()
            }
            14 -> {
                imageQuery.k()
            }
            else -> {
                imageQuery.k()
                imageQuery.u()
                imageQuery.x()
                imageQuery.j()
            }
        }
    }

    override fun a(metafield: l0_2) {
        metafield.k(VariantFields.variant13)
    }

    override fun c(node: L0_2) {
        // kind is passed on, and ProductFields.c passes its kind back to a new MoneyFields, so
        // kind 9 stays 9 through both classes.
        node.F(ProductFields(kind))
    }

    override fun f(query: H0_2) {
        query.q(DetailFields.nestedDefinition)
    }

    override fun g(error: o0_2) {
        error.e(10)
    }
}
