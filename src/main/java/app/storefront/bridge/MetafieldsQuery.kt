/*
 * Carries an untyped metafields value and an enabled flag into three builder callbacks. a and b
 * read metafields as an optional list, while c reads it as an optional string, so an instance
 * suits only the callbacks that match what it was built with. enabled decides whether a calls Q(),
 * and it is passed on to ProductFieldsQuery and FlagMessage.
 */
package app.storefront.bridge

import N4.J0_2
import N4.L0_2
import N4.S2_2
import N4.V2_2
import N4.b3_2
import N4.c3_2
import app.storefront.response.KeyNamespace

class MetafieldsQuery(val metafields: Any?,
                      val enabled: Boolean) : S2_2, V2_2, c3_2 {

    /**
     * Takes the flag first and accepts only the list form of metafields.
     */
    constructor(enabled: Boolean, metafields: List<*>?) : this(metafields, enabled)

    override fun a(productQuery: L0_2) {

        val metafields = metafields as List<*>?

        productQuery.U()
        productQuery.m()

        productQuery.J(ProductFieldVisitor.visitor13)
        productQuery.p(ProductFields.product10)
        productQuery.P(VariantFields.variant15)
        productQuery.B(MoneyFields.money14)
        productQuery.W()
        productQuery.X()
        productQuery.O()
        productQuery.R()
        if (enabled) {
            productQuery.Q()
        }

        // A null list skips E entirely instead of passing an empty list.
        metafields?.let {

            productQuery.E(metafields.map {
                // Each entry must be a map whose "namespace" and "key" values are non-null
                // strings, or the casts throw.
                val metafield = it as Map<*, *>

                val namespace = metafield["namespace"] as String
                val key = metafield["key"] as String

                val keyNamespace = KeyNamespace(key)

                keyNamespace.withNamespace(namespace)

                keyNamespace
            })

        }
    }

    override fun b(fieldsQuery: J0_2) {

        val metafields = metafields as List<*>?

        fieldsQuery.k(ProductFieldsQuery(false, enabled, metafields, null))

    }

    override fun c(rootQuery: b3_2) {

        val query = metafields as String?

        rootQuery.r(query, FlagMessage(enabled))

    }

}
