/*
 * Chooses which fields a storefront query requests. Each selector method calls field methods on
 * the builder it receives, and those calls make up the selection. One class implements many
 * selector interfaces. The mode fixed at construction changes the selection only in
 * selectPriceFields: mode 8 selects originalTotalPrice, and every other mode selects money. The
 * companion keeps one prebuilt instance for each mode from 0 to 18.
 */
package app.storefront.bridge

import outline.QueryOutlines
import app.storefront.response.CheckoutResponse
import app.storefront.response.CustomerAddressQuery
import app.storefront.response.FieldSelectionBuilder
import app.storefront.response.LimitQuery
import app.storefront.response.MoneyFieldsSelector
import app.storefront.response.OrderFieldsSelector
import app.storefront.response.OrderQuery
import app.storefront.response.PriceFieldsSelector
import app.storefront.response.ProductFieldsSelector
import app.storefront.response.CollectionFieldsSelector
import app.storefront.response.CustomerBasicsSelector
import app.storefront.response.CustomerContactSelector
import app.storefront.response.LimitSelector
import app.storefront.response.StorefrontQueryBuilder
import app.storefront.response.VariantFieldsSelector
import app.storefront.response.VariantQuery

class QuerySelectionVisitor(
    private val mode: Int,
) : CustomerBasicsSelector, LimitSelector, CustomerContactSelector, OrderFieldsSelector,
    ProductFieldsSelector, CollectionFieldsSelector, VariantFieldsSelector,
    MoneyFieldsSelector, PriceFieldsSelector {
    /**
     * Declared here rather than by an implemented interface, so callers need the concrete
     * QuerySelectionVisitor type to reach it.
     */
    fun selectAddressFields(addressQuery: CustomerAddressQuery) {
        when (mode) {
            0 -> {
                addressQuery.city()
                addressQuery.recipientLastName()
                addressQuery.company()
                addressQuery.country()
                addressQuery.province()
                addressQuery.provinceCode()
                addressQuery.zip()
                addressQuery.recipientPhone()
                addressQuery.countryCode()
                addressQuery.recipientFirstName()
                addressQuery.address1()
                addressQuery.address2()
            }
            else -> {
                addressQuery.city()
                addressQuery.recipientLastName()
                addressQuery.company()
                addressQuery.country()
                addressQuery.province()
                addressQuery.provinceCode()
                addressQuery.zip()
                addressQuery.recipientPhone()
                addressQuery.countryCode()
                addressQuery.recipientFirstName()
                addressQuery.address1()
                addressQuery.address2()
            }
        }
    }

    override fun selectMoneyFields(query: FieldSelectionBuilder) {
        query.nodes(ProductFields.product9)
    }

    override fun selectCustomerBasics(query: CustomerAddressQuery) {
        query.id()
    }

    override fun selectLimit(query: LimitQuery) {
        // Always asks for a limit of 1, whatever the mode.
        query.limit(1)
    }

    /**
     * Contact fields only; the customer id is selected separately by selectCustomerBasics.
     */
    override fun selectCustomerContact(customer: CustomerAddressQuery) {
        customer.firstName()
        customer.lastName()
        customer.email()
        customer.phone()
    }

    override fun selectOrderFields(query: OrderQuery) {
        query.id()
    }

    override fun selectProductFields(query: CheckoutResponse) {
        query.product(FieldType.CODE_0)
    }

    override fun selectCollectionFields(query: StorefrontQueryBuilder) {
        query.url()
        query.width()
        query.height()
    }

    /**
     * The nested selections for options and product come from other prebuilt visitors, not from
     * this class.
     */
    override fun selectVariantFields(query: VariantQuery) {
        query.id()
        query.sku()
        query.title()
        query.price()
        query.image()
        query.selectedOptions(ProductFieldVisitor.visitor14)
        query.product(ProductFields.product11, VariantFields.variant16)
    }

    override fun selectPriceFields(query: FieldSelectionBuilder) {
        when (mode) {
            // The branches differ only in the first string: originalTotalPrice for mode 8 and
            // money for every other mode.
            8 -> QueryOutlines.selectAmountWithCurrency(query, "originalTotalPrice", query, "priceQuery", query, "priceQuery.amount().currencyCode()")
            else -> QueryOutlines.selectAmountWithCurrency(query, "money", query, "priceQuery", query, "priceQuery.amount().currencyCode()")
        }
    }

    /**
     * Most methods ignore mode, so these instances differ only in selectPriceFields, where
     * SELECTOR_8 alone selects originalTotalPrice.
     */
    companion object {
        val SELECTOR_0 = QuerySelectionVisitor(0)
        val SELECTOR_1 = QuerySelectionVisitor(1)
        val SELECTOR_2 = QuerySelectionVisitor(2)
        val SELECTOR_3 = QuerySelectionVisitor(3)
        val SELECTOR_4 = QuerySelectionVisitor(4)
        val SELECTOR_5 = QuerySelectionVisitor(5)
        val SELECTOR_6 = QuerySelectionVisitor(6)
        val SELECTOR_7 = QuerySelectionVisitor(7)
        val SELECTOR_8 = QuerySelectionVisitor(8)
        val SELECTOR_9 = QuerySelectionVisitor(9)
        val SELECTOR_10 = QuerySelectionVisitor(10)
        val SELECTOR_11 = QuerySelectionVisitor(11)
        val SELECTOR_12 = QuerySelectionVisitor(12)
        val SELECTOR_13 = QuerySelectionVisitor(13)
        val SELECTOR_14 = QuerySelectionVisitor(14)
        val SELECTOR_15 = QuerySelectionVisitor(15)
        val SELECTOR_16 = QuerySelectionVisitor(16)
        val SELECTOR_17 = QuerySelectionVisitor(17)
        val SELECTOR_18 = QuerySelectionVisitor(18)
    }
}
