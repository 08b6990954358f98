/*
 * Fills in product, order, price, item and node selections for storefront queries, and kind
 * chooses among a few variants of the order and price selections. It links the other visitors:
 * node selections go to ProductFieldVisitor.visitor12, item variants to
 * QueryFieldBuilders.VARIANT_8 and money fields to MoneyFields.money11. CheckoutQueryVisitor in
 * turn uses visitor6 of this class for products.
 */
package app.storefront.bridge

import outline.QueryOutlines
import app.storefront.response.ArgsDefinition
import app.storefront.response.ConsumerDefinition
import app.storefront.response.FieldDefinition
import app.storefront.response.FieldSelectionBuilder
import app.storefront.response.UserErrorFields
import app.storefront.response.ItemDefinition
import app.storefront.response.ItemQuery
import app.storefront.response.NodeDefinition
import app.storefront.response.OrderQuery
import app.storefront.response.QueryArgs
import app.storefront.response.QueryDefinition
import app.storefront.response.SelectionDefinition
import app.storefront.response.StorefrontQueryBuilder

class ProductQueryVisitor(val kind: Int) :
    NodeDefinition, SelectionDefinition, FieldDefinition, QueryDefinition, ItemDefinition, ArgsDefinition, ConsumerDefinition {
    override fun defineOrder(orderQuery: OrderQuery) {
        // Only kind 4 selects id and url directly; every other kind asks for defaultFields.
        when (kind) {
            4 -> {
                orderQuery.id()
                orderQuery.url()
            }
            else -> orderQuery.defaultFields()
        }
    }

    override fun definePrice(priceQuery: FieldSelectionBuilder) {
        // The second argument names the price field: kind 5 gives totalPrice, kind 7 gives
        // discountedTotalPrice and anything else gives allocatedAmount, so visitor6 selects
        // allocatedAmount.
        when (kind) {
            5 -> QueryOutlines.selectAmountWithCurrency(priceQuery, "totalPrice", priceQuery, "priceQuery", priceQuery, "priceQuery.amount().currencyCode()")
            7 -> QueryOutlines.selectAmountWithCurrency(priceQuery, "discountedTotalPrice", priceQuery, "priceQuery", priceQuery, "priceQuery.amount().currencyCode()")
            else -> QueryOutlines.selectAmountWithCurrency(priceQuery, "allocatedAmount", priceQuery, "priceQuery", priceQuery, "priceQuery.amount().currencyCode()")
        }
    }

    override fun defineQuery(builder: StorefrontQueryBuilder) {
        builder.availableForSale()
        builder.tags()
    }

    override fun defineFields(fields: UserErrorFields) {
        fields.money(MoneyFields.money11)
    }

    override fun defineNode(builder: StorefrontQueryBuilder) {
        // visitor12 has kind 12, which takes the else branches in ProductFieldVisitor, so its
        // order selection is id then url and its price argument is money.
        builder.node(ProductFieldVisitor.visitor12)
    }

    override fun defineItem(itemQuery: ItemQuery) {
        itemQuery.quantity()
        itemQuery.title()
        itemQuery.variant(QueryFieldBuilders.VARIANT_8)
    }

    override fun defineArgs(args: QueryArgs) {
        args.selectAll()
    }

    /**
     * Twenty shared instances, kinds 0 to 19; kinds 4, 5 and 7 are the only ones that leave the
     * default branches.
     */
    companion object {
        val visitor0 = ProductQueryVisitor(0)
        val visitor1 = ProductQueryVisitor(1)
        val visitor2 = ProductQueryVisitor(2)
        val visitor3 = ProductQueryVisitor(3)
        val visitor4 = ProductQueryVisitor(4)
        val visitor5 = ProductQueryVisitor(5)
        val visitor6 = ProductQueryVisitor(6)
        val visitor7 = ProductQueryVisitor(7)
        val visitor8 = ProductQueryVisitor(8)
        val visitor9 = ProductQueryVisitor(9)
        val visitor10 = ProductQueryVisitor(10)
        val visitor11 = ProductQueryVisitor(11)
        val visitor12 = ProductQueryVisitor(12)
        val visitor13 = ProductQueryVisitor(13)
        val visitor14 = ProductQueryVisitor(14)
        val visitor15 = ProductQueryVisitor(15)
        val visitor16 = ProductQueryVisitor(16)
        val visitor17 = ProductQueryVisitor(17)
        val visitor18 = ProductQueryVisitor(18)
        val visitor19 = ProductQueryVisitor(19)
    }
}
