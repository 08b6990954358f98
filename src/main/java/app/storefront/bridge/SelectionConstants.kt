/*
 * Declares the option enums that the selection builders take. Selection is the only one that also
 * writes fields itself.
 */
package app.storefront.bridge

import response.SelectionBuilder

/** Which of two field groups a selection takes: the primary or the secondary one. */
enum class FieldGroup { PRIMARY, SECONDARY }

/** The order of a sorted selection. */
enum class FieldOrder { DEFAULT }

/** How an address's country code is given. */
enum class AddressFormat { DEFAULT }

/** How a price is given. */
enum class PriceFormat { DEFAULT }

/** A predefined field set: BASIC the id, SUMMARY the title, DETAILED both. */
enum class Selection {
    BASIC, DETAILED, SUMMARY;

    fun select(builder: SelectionBuilder) {
        // Fields are written in order, so DETAILED gives id then title. BASIC stops after id, and
        // SUMMARY skips id.
        if (this != SUMMARY) builder.b("id")
        if (this != BASIC) builder.b("title")
    }
}
