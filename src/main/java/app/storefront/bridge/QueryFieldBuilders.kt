/*
 * One object implements nine builder interfaces, and each override selects a fixed set of fields
 * on the builder it is handed, so a single instance can be passed wherever any of those callbacks
 * is expected. Only k() reads kind; every other override does the same work for all instances. The
 * companion keeps ready-made instances numbered 0 to 20 for callers to share instead of
 * constructing new ones.
 */
package app.storefront.bridge

import N4.B0_2
import N4.G0_2
import N4.H0_2
import N4.K_2
import N4.L2_2
import N4.O2_2
import N4.Q0_2
import N4.f2_2
import N4.k2_2
import N4.n0_2
import N4.o0_2
import N4.p0_2
import N4.p1_2
import N4.q0_2
import N4.y1_2
import N4.z1_2
import outline.QueryOutlines

// Shared query definitions; kind 9 selects the subtotal price in k(), every other kind the plain money field.
class QueryFieldBuilders(val kind: Int) : k2_2,
        q0_2,
        O2_2,
        p0_2,
        B0_2,
        z1_2,
        f2_2,
        L2_2,
        y1_2 {
    /**
     * Calls k() then v() in that order, the same for every instance.
     */
    override fun e(imageQuery: n0_2) {
        imageQuery.k()
        imageQuery.v()
    }

    /**
     * For kind 9 QueryOutlines receives subtotalPrice as the field name; any other kind, such as 0
     * or 20, passes money, and priceQuery goes in three times alongside its label strings.
     */
    override fun k(priceQuery: G0_2) {
        when (kind) {
            9 -> QueryOutlines.selectAmountWithCurrency(priceQuery, "subtotalPrice", priceQuery, "priceQuery", priceQuery,
                    "priceQuery.amount().currencyCode()")
            else -> QueryOutlines.selectAmountWithCurrency(priceQuery, "money", priceQuery, "priceQuery", priceQuery,
                    "priceQuery.amount().currencyCode()")
        }
    }

    override fun b(textQuery: K_2) {
        textQuery.q()
        textQuery.r()
        textQuery.z()
    }

    override fun c(limitQuery: p1_2) {
        // The argument is the fixed value 5 for every instance.
        limitQuery.f(5)
    }

    override fun d(query: H0_2) {
        // Reuses the shared MoneyFields.money0 definition rather than building one here.
        query.C(MoneyFields.money0)
    }

    override fun f(response: Q0_2) {
        response.t()
    }

    override fun g(errorResponse: o0_2) {
        errorResponse.e(0)
    }

    override fun i(textQuery: K_2) {
        textQuery.C()
        textQuery.o()
        // Order follows the code: C(), then o(), then p with the shared ProductFields.product0.
        textQuery.p(ProductFields.product0)
    }

    override fun a(query: H0_2) {
        query.n()
    }

    /**
     * Twenty-one instances, kinds 0 through 20; since kind matters only in k(), VARIANT_9 is the
     * only one whose behaviour differs from the rest.
     */
    companion object {
        @JvmField val VARIANT_0 = QueryFieldBuilders(0)
        @JvmField val VARIANT_1 = QueryFieldBuilders(1)
        @JvmField val VARIANT_2 = QueryFieldBuilders(2)
        @JvmField val VARIANT_3 = QueryFieldBuilders(3)
        @JvmField val VARIANT_4 = QueryFieldBuilders(4)
        @JvmField val VARIANT_5 = QueryFieldBuilders(5)
        @JvmField val VARIANT_6 = QueryFieldBuilders(6)
        @JvmField val VARIANT_7 = QueryFieldBuilders(7)
        @JvmField val VARIANT_8 = QueryFieldBuilders(8)
        @JvmField val VARIANT_9 = QueryFieldBuilders(9)
        @JvmField val VARIANT_10 = QueryFieldBuilders(10)
        @JvmField val VARIANT_11 = QueryFieldBuilders(11)
        @JvmField val VARIANT_12 = QueryFieldBuilders(12)
        @JvmField val VARIANT_13 = QueryFieldBuilders(13)
        @JvmField val VARIANT_14 = QueryFieldBuilders(14)
        @JvmField val VARIANT_15 = QueryFieldBuilders(15)
        @JvmField val VARIANT_16 = QueryFieldBuilders(16)
        @JvmField val VARIANT_17 = QueryFieldBuilders(17)
        @JvmField val VARIANT_18 = QueryFieldBuilders(18)
        @JvmField val VARIANT_19 = QueryFieldBuilders(19)
        @JvmField val VARIANT_20 = QueryFieldBuilders(20)
    }
}
