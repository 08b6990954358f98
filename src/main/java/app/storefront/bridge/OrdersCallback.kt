/*
 * Turns the result of the customer orders query into one reply on a Flutter method channel. Every
 * reply is posted through the host's handler instead of being sent directly, so the channel is
 * answered on that handler's thread. Each branch posts exactly one runnable and then stops.
 */
package app.storefront.bridge

import app.storefront.response.ConnectionWrapper
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.response.ItemConnection
import app.storefront.response.Order
import app.storefront.response.ShopResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Replies with the customer's orders, each mapped by orderToMap; false without a customer, API_FAIL for a
 * failed call.
 */
internal class OrdersCallback(
    private val host: MobileBuyPlugin,
    private val result: MethodChannel.Result,
) : (GraphResult) -> Unit {
    override fun invoke(graphResult: GraphResult) {
        // ApiFailRunnable receives the whole wrapper, so the failure text is read from it there.
        if (graphResult is DataWrapper) {
            host.handler.post(ApiFailRunnable(result, graphResult, 0))
        } else if (graphResult is ConnectionWrapper<*>) {
            // Both a null response and a response without a customer give null here.
            val customer = (graphResult.connection.data() as ShopResponse?)?.k()
            if (customer == null) {
                // The return stops the orders reply from also being sent.
                host.handler.post(NullOrFalseReplyTask(result, 1))
                return
            }
            // A customer with no orders connection, or one with no edges, still gets a reply, with
            // an empty list.
            val orders = ArrayList<Any>()
            (customer.b("orders") as ItemConnection<*>?)?.edges?.forEach { edge ->
                orders.add(StorefrontMapper.getInstance().orderToMap(edge.node as Order))
            }
            host.handler.post(ProductsReplyRunnable(result, orders, 0))
        }
    }
}
