/*
 * Holds two shared field definitions. They capture no state, so callers can reuse them instead of
 * building new lambdas.
 */
package app.storefront.bridge

import N4.f2_2
import outline.QueryOutlines
import response.FieldVisitable

/** The fields of the localization root and of a money value. */
object QueryFields {
    /** The buyer's country and the countries the shop sells to, each with its currency. */
    @JvmField
    val rootDefinition = FieldVisitable { localization ->
        localization.country()
        localization.availableCountries()
    }

    /**
     * Passes the same money builder and the label "money" three times to selectAmountWithCurrency,
     * which decides what is written.
     */
    @JvmField
    val moneyDefinition = f2_2 { money ->
        QueryOutlines.selectAmountWithCurrency(money, "money", money, "money", money, "money")
    }
}
