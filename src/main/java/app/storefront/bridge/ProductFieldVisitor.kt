/*
 * Fills in storefront query selections through the definition callbacks it implements, each
 * calling the builder or query object it is handed. Instances nest: defineQuery passes visitor3 of
 * this same class into an images selection, and ProductQueryVisitor uses visitor12 for node
 * selections. A change here therefore alters every query built through either path.
 */
package app.storefront.bridge

import outline.QueryOutlines
import app.storefront.mapping.FieldMapper
import app.storefront.response.CheckoutResponse
import app.storefront.response.DetailsDefinition
import app.storefront.response.DetailsQuery
import app.storefront.response.ErrorResponse
import app.storefront.response.ErrorsDefinition
import app.storefront.response.FieldDefinition
import app.storefront.response.FieldSelectionBuilder
import app.storefront.response.ItemLoader
import app.storefront.response.ListDefinition
import app.storefront.response.ListQuery
import app.storefront.response.LoadDefinition
import app.storefront.response.OrderQuery
import app.storefront.response.QueryDefinition
import app.storefront.response.ResultDefinition
import app.storefront.response.ScalarDefinition
import app.storefront.response.ScalarQuery
import app.storefront.response.SelectionDefinition
import app.storefront.response.StorefrontQueryBuilder

class ProductFieldVisitor(val kind: Int) :
    LoadDefinition, ErrorsDefinition, ListDefinition, SelectionDefinition, ScalarDefinition, QueryDefinition, DetailsDefinition, FieldDefinition, ResultDefinition {
    override fun defineOrder(orderQuery: OrderQuery) {
        // Both branches select id, and the also block runs after whichever branch ran, so every
        // kind selects id and then url.
        when (kind) {
            4 -> orderQuery.id()
            else -> orderQuery.id()
        }.also { orderQuery.url() }
    }

    override fun definePrice(priceQuery: FieldSelectionBuilder) {
        // Kind 13 passes priceQuery as the second argument and all other kinds pass money; the
        // remaining arguments are identical.
        when (kind) {
            13 -> QueryOutlines.selectAmountWithCurrency(priceQuery, "priceQuery", priceQuery, "priceQuery", priceQuery, "priceQuery.amount().currencyCode()")
            else -> QueryOutlines.selectAmountWithCurrency(priceQuery, "money", priceQuery, "priceQuery", priceQuery, "priceQuery.amount().currencyCode()")
        }
    }

    override fun defineQuery(builder: StorefrontQueryBuilder) {
        builder.title()
        // visitor3 is an instance of this class with kind 3, which takes the else branches in
        // defineOrder and definePrice.
        builder.images(visitor3, ProductFields.product1)
    }

    override fun defineList(listQuery: ListQuery) {
        listQuery.limit(1)
    }

    override fun onLoad(loader: ItemLoader) {
        loader.load()
    }

    override fun defineErrors(errors: ErrorResponse) {
        errors.limit(2)
    }

    override fun defineScalar(scalarQuery: ScalarQuery) {
        scalarQuery.value()
    }

    override fun defineDetails(detailsQuery: DetailsQuery) {
        detailsQuery.name()
        detailsQuery.value()
        detailsQuery.key()
    }

    override fun onResult(response: CheckoutResponse) {
        // Each checkout response is passed straight to FieldMapper.applyCheckout, with no
        // filtering here.
        FieldMapper.applyCheckout(response)
    }

    /**
     * Nineteen shared instances, kinds 0 to 18; only kinds 4 and 13 are tested above, and kind 4
     * yields the same selections as the default.
     */
    companion object {
        val visitor0 = ProductFieldVisitor(0)
        val visitor1 = ProductFieldVisitor(1)
        val visitor2 = ProductFieldVisitor(2)
        val visitor3 = ProductFieldVisitor(3)
        val visitor4 = ProductFieldVisitor(4)
        val visitor5 = ProductFieldVisitor(5)
        val visitor6 = ProductFieldVisitor(6)
        val visitor7 = ProductFieldVisitor(7)
        val visitor8 = ProductFieldVisitor(8)
        val visitor9 = ProductFieldVisitor(9)
        val visitor10 = ProductFieldVisitor(10)
        val visitor11 = ProductFieldVisitor(11)
        val visitor12 = ProductFieldVisitor(12)
        val visitor13 = ProductFieldVisitor(13)
        val visitor14 = ProductFieldVisitor(14)
        val visitor15 = ProductFieldVisitor(15)
        val visitor16 = ProductFieldVisitor(16)
        val visitor17 = ProductFieldVisitor(17)
        val visitor18 = ProductFieldVisitor(18)
    }
}
