/*
 * Turns the outcome of a storefront GraphQL request into one reply on a Flutter method channel.
 * The request code calls invoke with a GraphResult, and handleResponse splits by kind into a cart
 * lookup, a customer lookup or a page fetch. A DataWrapper goes to an error-reply runnable. A
 * ConnectionWrapper is unpacked level by level, and each null picks its own reply runnable. The
 * instance holds the result of a single call, so one instance serves one request.
 */
package app.storefront.bridge

import app.storefront.response.CartResponse
import app.storefront.response.ConnectionWrapper
import app.storefront.response.Customer
import app.storefront.response.CustomerResponse
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.response.PageResponse
import app.storefront.response.ShopResponse
import U4.e_2 as GraphId
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Lambda

/**
 * Replies are never sent from the calling thread. Every branch posts a runnable to
 * plugin.handler, so result is answered on that handler's thread.
 */
internal class GraphResponseHandler2(
    internal val plugin: MobileBuyPlugin,
    internal val result: MethodChannel.Result,
    val kind: Int,
) : Lambda<Unit>(1), Function1<GraphResult, Unit> {

    /**
     * This is the entry point as a one-argument function; every kind forwards to handleResponse,
     * where the branching happens.
     */
    override fun invoke(graphResponse: GraphResult) {
        when (kind) {
            0 -> handleResponse(graphResponse)
            1 -> handleResponse(graphResponse)
            else -> handleResponse(graphResponse)
        }
    }

    fun handleResponse(graphResponse: GraphResult) {
        // A GraphResult that is neither a DataWrapper nor a ConnectionWrapper matches no check in
        // any branch and posts no reply.
        when (kind) {
            // This is the cart lookup. A present cart replies true, a null cart false, and missing
            // data also replies false.
            0 -> {
                // DataWrapper is checked first and hands the whole response to handleApiFailure
                // via GraphErrorReplyRunnable.
                if (graphResponse is DataWrapper) {
                    plugin.handler.post(
                        GraphErrorReplyRunnable(
                            result,
                            graphResponse,
                            0,
                        ),
                    )
                } else if (graphResponse is ConnectionWrapper<*>) {
                    // data() is cast to a nullable ShopResponse, so a null payload reaches the
                    // else below, while a payload of a different type throws ClassCastException.
                    val shopResponse = graphResponse.connection.data() as ShopResponse?
                    if (shopResponse != null) {
                        // The cart is read by field name from the shop response;
                        // ResultReplyRunnable2 kind 0 answers false.
                        if (shopResponse.getField("cart") as CartResponse? == null) {
                            plugin.handler.post(
                                ResultReplyRunnable2(
                                    result,
                                    0,
                                ),
                            )
                        } else {
                            plugin.handler.post(
                                BooleanResultRunner(
                                    result,
                                    0,
                                ),
                            )
                        }
                    } else {
                        // With no shop data, ChannelResultRunnable kind 0 also answers false, so
                        // Dart sees the same value as for a missing cart.
                        plugin.handler.post(
                            ChannelResultRunnable(
                                result,
                                0,
                            ),
                        )
                    }
                }
            }

            // In the customer lookup, the checks go from the response to its payload to the
            // customer field and stop at the first null.
            1 -> {
                if (graphResponse is DataWrapper) {
                    // Unlike the other two branches, a DataWrapper here goes to GraphFailRunnable
                    // rather than GraphErrorReplyRunnable.
                    plugin.handler.post(
                        GraphFailRunnable(
                            result,
                            graphResponse,
                            0,
                        ),
                    )
                } else if (graphResponse is ConnectionWrapper<*>) {
                    val customerResponse = graphResponse.connection.data() as CustomerResponse?

                    if (customerResponse == null) {
                        // ChannelResultRunnable kind 1 and ResultReplyRunnable2 kind 1 both send
                        // API_FAIL with Error retry, so a missing response and a missing payload
                        // look the same to Dart.
                        plugin.handler.post(
                            ChannelResultRunnable(result, 1),
                        )
                    } else if (customerResponse.customerPayload() == null) {
                        plugin.handler.post(
                            ResultReplyRunnable2(
                                result,
                                1,
                            ),
                        )
                    } else if (customerResponse.customerPayload().getField("customer")
                            as Customer? == null
                    ) {
                        // A payload without a customer goes to CustomerErrorRunnable, which
                        // receives the plugin and the whole response as well as the result.
                        plugin.handler.post(
                            CustomerErrorRunnable(
                                result,
                                plugin,
                                customerResponse,
                            ),
                        )
                    } else {
                        plugin.handler.post(
                            ResultReplyRunnable3(
                                result,
                                0,
                            ),
                        )
                    }
                }
            }

            else -> {
                // The page fetch serves kind 2 and every other value not matched above, including
                // negative ones.
                if (graphResponse is DataWrapper) {
                    plugin.handler.post(
                        GraphErrorReplyRunnable(
                            result,
                            graphResponse,
                            2,
                        ),
                    )
                } else if (graphResponse is ConnectionWrapper<*>) {
                    val shopResponse = graphResponse.connection.data() as ShopResponse?
                    if (shopResponse != null) {
                        // If we've reached this point means we've successfully fetched the queried page's content
                        if (shopResponse.getField("page") as PageResponse? !== null) {
                            val page = shopResponse.getField("page") as PageResponse
                            // The non-null casts require the page query to select id, title,
                            // handle and body; the id value is turned into text with its toString.
                            val pageInfo =
                                mapOf(
                                    "id" to (page.getField("id") as GraphId).toString(),
                                    "title" to page.getField("title") as String,
                                    "handle" to page.getField("handle") as String,
                                    "body" to page.getField("body") as String,
                                )
                            plugin.handler.post(
                                ProductsReplyRunnable(result, pageInfo, 1),
                            )
                        } else {
                            // A shop without the page answers false through ResultReplyRunnable2
                            // kind 5, the same value that ChannelResultRunnable kind 5 sends below
                            // for a missing shop.
                            plugin.handler.post(
                                ResultReplyRunnable2(
                                    result,
                                    5,
                                ),
                            )
                        }
                    } else {
                        plugin.handler.post(
                            ChannelResultRunnable(
                                result,
                                5,
                            ),
                        )
                    }
                }
            }
        }
    }
}
