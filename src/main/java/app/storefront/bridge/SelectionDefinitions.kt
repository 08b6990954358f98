/*
 * Holds shared field definitions as @JvmField fields, so Java callers reach them directly without
 * getters.
 */
package app.storefront.bridge

import response.FieldVisitable
import response.OrderVisitable

/** The field sets of a currency and of a money value. */
object SelectionDefinitions {
    /**
     * The three currency fields are written in the order isoCode, name, symbol.
     */
    @JvmField
    val CURRENCY = OrderVisitable { currency ->
        currency.isoCode()
        currency.name()
        currency.symbol()
    }

    @JvmField
    val MONEY = FieldVisitable { money ->
        money.amount()
        money.currencyCode()
    }
}

/** The field set of a percentage value. */
object PricingDefinitions {
    /**
     * Selects only value.
     */
    @JvmField
    val PERCENTAGE = FieldVisitable { percentage -> percentage.value() }
}
