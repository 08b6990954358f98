/*
 * Holds a string and a MutationInput and, when applied to a MutationBuilder, passes both to
 * applyKeyedInput in that order.
 */
package app.storefront.bridge

import app.storefront.response.MutationApplier
import app.storefront.response.MutationBuilder
import app.storefront.response.MutationInput

internal class InputMutationAction internal constructor(
    private val input: String,
    val inputType: MutationInput
) : MutationApplier {
    override fun applyToMutation(mutation: MutationBuilder) {
        mutation.applyKeyedInput(
            this.input,
            inputType
        )
    }
}
