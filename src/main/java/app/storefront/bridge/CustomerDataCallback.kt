/*
 * Turns a Storefront result into a channel reply, always posted through the holder's handler. A
 * DataWrapper becomes ApiFailRunnable, and other non-connection results post nothing. For a
 * connection, reply picks the runnable by mode. Mode 0 checks customerUpdate's user errors, mode 1
 * maps the customer's addresses, and any other mode maps the product's collections. Missing data
 * in any mode gives the false reply.
 */
package app.storefront.bridge

import app.storefront.response.CollectionNode
import app.storefront.response.ConnectionWrapper
import app.storefront.response.CustomerResponse
import app.storefront.response.CustomerUpdatePayload
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.response.ItemConnection
import app.storefront.response.MailingAddress
import app.storefront.response.Product
import app.storefront.response.ShopResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Replies to a customer update (mode 0), to a customer's addresses (mode 1) or to a product's
 * collections (any other mode). A failed call replies API_FAIL and missing data false.
 */
internal class CustomerDataCallback(
    private val handlerSource: ClientHolder,
    private val result: MethodChannel.Result,
    private val mode: Int,
) : Function1<GraphResult, Unit> {
    override fun invoke(graphResult: GraphResult) {
        when (graphResult) {
            is DataWrapper -> handlerSource.handler.post(ApiFailRunnable(result, graphResult, mode))
            is ConnectionWrapper<*> -> handlerSource.handler.post(reply(graphResult.connection.data()))
            else -> Unit
        }
    }

    /**
     * Only builds the reply runnable; invoke posts it, so all mapping here runs on the calling
     * thread.
     */
    private fun reply(data: Any?): Runnable =
        when (mode) {
            0 -> {
                val update = (data as CustomerResponse?)?.get("customerUpdate") as CustomerUpdatePayload?
                when {
                    // Null data and a missing customerUpdate entry both end up here.
                    update == null -> NullOrFalseReplyTask(result, 1)
                    (update.get("customerUserErrors") as List<*>?).isNullOrEmpty() -> ResultReplyRunnable3(result, 0)
                    // The first user error's message is the reply
                    else -> ResultPayloadTask(result, data, 0)
                }
            }
            1 -> {
                // Null data or a missing customer both give the false reply.
                val customer = (data as ShopResponse?)?.k()
                if (customer == null) {
                    NullOrFalseReplyTask(result, 1)
                } else {
                    // The same default address, or null when there is none, is given with every
                    // address, and missing addresses give an empty list.
                    val defaultAddress = customer.b("defaultAddress") as MailingAddress?
                    val addresses = ArrayList<Any>()
                    (customer.b("addresses") as ItemConnection<*>?)?.edges?.forEach { edge ->
                        addresses.add(StorefrontMapper.getInstance().addressToMap(edge.node as MailingAddress, defaultAddress))
                    }
                    ProductsReplyRunnable(result, addresses, 0)
                }
            }
            else -> {
                // The safe cast turns any non-Product value into null, so it takes the false reply
                // instead of throwing.
                val product = (data as ShopResponse?)?.l() as? Product
                if (product == null) {
                    NullOrFalseReplyTask(result, 1)
                } else {
                    val collections = ArrayList<Any>()
                    // A product with no collections or edges replies with an empty list; for
                    // example, two edges give two collection maps in edge order.
                    product.collections?.edges?.forEach { edge ->
                        collections.add(StorefrontMapper.getInstance().collectionToMap(edge.node))
                    }
                    ProductsReplyRunnable(result, collections, 0)
                }
            }
        }
}
