/*
 * Builds the customer orders query by passing the access token to r, along with a visitor that
 * writes the orders selection as raw text. The companion splices MONEY and DISCOUNT into
 * ORDER_FIELDS, so every money field and every discount allocation shares one selection.
 */
package app.storefront.bridge

import N4.b3_2
import N4.c3_2
import response.AddressVisitable

/** The orders of the customer whose access token is given, with the fields orderToMap reads. */
class OrdersQuery(val customerAccessToken: String) : c3_2 {
    override fun c(query: b3_2) {
        query.r(customerAccessToken, AddressVisitable { customer ->
            customer.b("orders(first:250){edges{node{$ORDER_FIELDS}}}")
        })
    }

    companion object {
        /**
         * Appended straight after a field name: totalPrice$MONEY gives totalPrice{amount
         * currencyCode}.
         */
        private const val MONEY = "{amount currencyCode}"
        /**
         * __typename comes back next to the fragment fields, so each discount kind returns its own
         * label field, either code or title.
         */
        private const val DISCOUNT = "{allocatedAmount$MONEY discountApplication{__typename" +
            " ...on DiscountCodeApplication{code} ...on ManualDiscountApplication{title}" +
            " ...on ScriptDiscountApplication{title} ...on AutomaticDiscountApplication{title}}}"
        /**
         * orders and lineItems both take first:250, and no cursor or page info is asked for. At
         * most 250 orders come back, each with at most 250 line items.
         */
        private const val ORDER_FIELDS = "id orderNumber name statusUrl currencyCode processedAt fulfillmentStatus" +
            " totalPrice$MONEY totalShippingPrice$MONEY shippingDiscountAllocations$DISCOUNT" +
            " shippingAddress{id address1 address2 city company country countryCodeV2 firstName lastName phone" +
            " province provinceCode zip} successfulFulfillments{trackingInfo{url}}" +
            " lineItems(first:250){edges{node{title quantity discountedTotalPrice$MONEY discountAllocations$DISCOUNT" +
            " variant{id title image{url} selectedOptions{name value} product{id}}}}}"
    }
}
