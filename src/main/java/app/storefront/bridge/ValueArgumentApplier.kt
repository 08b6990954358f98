/*
 * Applies one stored value in two ways: as a String argument when used as a MutationApplier, and
 * as a list of IDs for the pageInfo and edges selection when used as a Visitor.
 */
package app.storefront.bridge

import app.storefront.response.MutationApplier
import app.storefront.response.MutationBuilder
import app.storefront.response.StorefrontQueryBuilder
import app.storefront.response.Visitor

class ValueArgumentApplier(
    private val value: Any?,
) : Visitor, MutationApplier {
    override fun applyToMutation(mutation: MutationBuilder) {
        mutation.value(value as String)
    }

    override fun accept(builder: StorefrontQueryBuilder) {
        val ids = value as List<*>
        builder.pageInfo(ProductFieldVisitor.visitor5)
        builder.edges(IdsQuery(ids, 3))
    }
}
