/*
 * Configures a storefront query by implementing several definition callbacks, each of which adds
 * selections or limits to the builder it is handed. The product selection inside user-error fields
 * is delegated to ProductQueryVisitor.visitor6, and the top-level query goes to the shared field
 * mapper. Instances are created once in the companion and reused.
 */
package app.storefront.bridge

import app.storefront.response.BasicDefinition
import app.storefront.response.ConsumerDefinition
import app.storefront.response.ErrorResponse
import app.storefront.response.ErrorsDefinition
import app.storefront.response.UserErrorFields
import app.storefront.response.MappingDefinition
import app.storefront.response.NestedDefinition
import app.storefront.response.OptionsConsumer
import app.storefront.response.QueryArgs
import app.storefront.response.QueryDefinition
import app.storefront.response.StorefrontQueryBuilder

class CheckoutQueryVisitor(val kind: Int) :
    ErrorsDefinition, BasicDefinition, MappingDefinition, NestedDefinition, QueryDefinition, ConsumerDefinition,
    OptionsConsumer {
    override fun defineQuery(builder: StorefrontQueryBuilder) {
        // The second argument is null, so the mapper receives only the builder.
        QueryMappers.fieldMapper.applyFields(builder, null)
    }

    override fun defineFields(fields: UserErrorFields) {
        // visitor6 has kind 6, which takes the else branches in ProductQueryVisitor, so its order
        // callback uses defaultFields and its price callback uses allocatedAmount.
        fields.product(ProductQueryVisitor.visitor6)
        fields.defaults()
    }

    override fun defineErrors(errors: ErrorResponse) {
        // Caps the error list at one entry, where ProductFieldVisitor allows two.
        errors.limit(1)
    }

    override fun defineBasic(builder: StorefrontQueryBuilder) {
        builder.basicFields()
    }

    override fun defineArgs(args: QueryArgs) {
        args.selectAll()
    }

    /**
     * Twenty shared instances, kinds 0 to 19, so callers can pass a visitor without allocating
     * one.
     */
    companion object {
        val visitor0 = CheckoutQueryVisitor(0)
        val visitor1 = CheckoutQueryVisitor(1)
        val visitor2 = CheckoutQueryVisitor(2)
        val visitor3 = CheckoutQueryVisitor(3)
        val visitor4 = CheckoutQueryVisitor(4)
        val visitor5 = CheckoutQueryVisitor(5)
        val visitor6 = CheckoutQueryVisitor(6)
        val visitor7 = CheckoutQueryVisitor(7)
        val visitor8 = CheckoutQueryVisitor(8)
        val visitor9 = CheckoutQueryVisitor(9)
        val visitor10 = CheckoutQueryVisitor(10)
        val visitor11 = CheckoutQueryVisitor(11)
        val visitor12 = CheckoutQueryVisitor(12)
        val visitor13 = CheckoutQueryVisitor(13)
        val visitor14 = CheckoutQueryVisitor(14)
        val visitor15 = CheckoutQueryVisitor(15)
        val visitor16 = CheckoutQueryVisitor(16)
        val visitor17 = CheckoutQueryVisitor(17)
        val visitor18 = CheckoutQueryVisitor(18)
        val visitor19 = CheckoutQueryVisitor(19)
    }
}
