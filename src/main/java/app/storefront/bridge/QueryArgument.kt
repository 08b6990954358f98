/*
 * Wraps one untyped value, and each interface method casts it to the type that method needs, so a
 * value of the wrong type throws ClassCastException in that method.
 */
package app.storefront.bridge

import app.storefront.response.QueryApplier
import app.storefront.response.MutationApplier
import app.storefront.response.MutationBuilder
import app.storefront.response.MutationInput
import app.storefront.response.QueryBuilder
import app.storefront.response.ItemLoadCallback
import app.storefront.response.ItemLoader

/**
 * Applies one captured value as a lookup, a field argument or a mutation input.
 */
internal class QueryArgument(private val value: Any?) : ItemLoadCallback, QueryApplier,
    MutationApplier {
    /**
     * Here the value must be a String, which is loaded as a HandleLookup.
     */
    override fun onLoad(itemLoader: ItemLoader) {
        itemLoader.load(
            HandleLookup(this.value as String)
        )
    }

    /**
     * Here the value must be a List, which is added under MoneyFields.money0.
     */
    override fun apply(query: QueryBuilder) {
        query.addField(MoneyFields.money0, ValueArgumentApplier(this.value as List<*>))
    }

    override fun applyToMutation(mutation: MutationBuilder) {
        mutation.applyInput(this.value as MutationInput)
    }

}
