/*
 * Turns the outcome of a Storefront graph call into at most one reply task posted to host.handler,
 * never answering result directly. The constructor's kind picks how the reply is read: 0 only
 * separates failure from success, 1 flattens collection filters, 2 reads a customer payload
 * through k(), and any other value reads one through l(). In each kind a DataWrapper goes to an
 * error-reply task. A ConnectionWrapper is unpacked through connection.data(), and its nulls and
 * first user error decide which task is posted and with which number. Posting rather than replying
 * inline leaves the choice of thread that answers result to host.handler.
 */
package app.storefront.bridge

import app.storefront.response.UserError
import N4.R0_2
import app.storefront.response.ShopResponse
import app.storefront.response.CustomerUserError
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import app.storefront.response.CustomerResponse
import app.storefront.response.CollectionNode
import N4.k1_2
import N4.m1_2
import N4.n1_2
import io.flutter.plugin.common.MethodChannel

// Callback for a Storefront graph call; kind selects which request the reply belongs to.
internal class GraphResultHandler(private val host: MobileBuyPlugin, private val result: MethodChannel.Result, val kind: Int) : (GraphResult) -> Unit {
    /**
     * Runs once per graph reply; the outer when picks the request by kind, then each branch tests
     * graphResult's runtime type, so a value that is neither DataWrapper nor ConnectionWrapper
     * falls through every branch with nothing posted.
     */
    override fun invoke(graphResult: GraphResult) {
        when (kind) { 0 -> {
        // DataWrapper is treated as failure and ConnectionWrapper as success; a graphResult that is neither posts
        // nothing and leaves result unanswered.
        if (graphResult is DataWrapper) {
            // Kind 0 hands the DataWrapper untouched to ApiFailRunnable with 1.
            host.handler.post(ApiFailRunnable(result, graphResult, 1))
        } else if (graphResult is ConnectionWrapper<*>) {
            // Success here never looks into connection.data(), so any ConnectionWrapper, even one
            // with null data, gets the same reply.
            host.handler.post(SimpleResultRunnable(result, 1))
        }
    }
    // Kind 1 expects a ShopResponse whose l() node is a CollectionNode and answers with a list of
    // filter maps.
    1 -> {
        if (graphResult is DataWrapper) {
            // Errors for kind 1 go to GraphErrorReplyTask with 3, carrying the DataWrapper along.
            host.handler.post(GraphErrorReplyTask(result, graphResult, 3))
        } else if (graphResult is ConnectionWrapper<*>) {
            // A null data object is answered with SimpleResultRunnable kind 3 instead of failing
            // the cast.
            val shopResponse = graphResult.connection.data() as ShopResponse?
            val shop = shopResponse
            if (shop != null) {
                when {
                    // Only a CollectionNode node carries filters; any other node type, or none, is answered
                    // by FallbackReplyTask.
                    shop.l() != null && shop.l() is CollectionNode -> {
                        // Built up here and sent whole: a collection with two filters of three
                        // values each yields two maps, each holding a values list of three maps.
                        val list = mutableListOf<Map<String, Any>>()
                        val node = shop.l()
                        val collectionNode = node as CollectionNode
                        // A missing filters entry answers NullOrFalseReplyTask with 6, while an
                        // empty list still reaches ResultDeliveryRunnable and succeeds with an
                        // empty list.
                        if (collectionNode.j().b("filters") != null) {
                            // Flatten each filter and its values into plain maps for the Flutter side
                            for (filter in collectionNode.j().b("filters") as List<*>) {
                                // Every element must be a k1_2 and every field non-null of its
                                // cast type; a null id, label or input, or another element type,
                                // throws inside this callback and nothing is posted.
                                val filterResponse = filter as k1_2
                                val map = mutableMapOf<String, Any>()
                                map.put("id", filterResponse.b("id") as String)
                                map.put("label", filterResponse.b("label") as String)
                                // The type is sent as the m1_2 value's toString(), not as the
                                // object itself.
                                map.put("type", (filterResponse.b("type") as m1_2).toString())
                                val values = mutableListOf<Map<String, Any>>()
                                for (value in filterResponse.b("values") as List<*>) {
                                    val valueResponse = value as n1_2
                                    val valueData = mutableMapOf<String, Any>()
                                    valueData.put("id", valueResponse.b("id") as String)
                                    // count stays an Int while the other value fields are Strings.
                                    valueData.put("count", valueResponse.b("count") as Int)
                                    valueData.put("input", valueResponse.b("input") as String)
                                    valueData.put("label", valueResponse.b("label") as String)
                                    values += valueData
                                }
                                map.put("values", values)
                                list += map
                            }
                            // ResultDeliveryRunnable kind 1 casts the value back to List and
                            // passes it to result.success unchanged.
                            host.handler.post(ResultDeliveryRunnable(result, list, 1))
                        } else {
                            host.handler.post(NullOrFalseReplyTask(result, 6))
                        }
                    }
                    else -> {
                        // A node that is not a CollectionNode, or a null l(), lands here with 4.
                        host.handler.post(FallbackReplyTask(result, 4))
                    }
                }
            } else {
                host.handler.post(SimpleResultRunnable(result, 3))
            }
        }
    }
    2 -> {
        // Fetched once and compared by equality against the first customer error's code in both
        // the token and no-token branches below.
        val unidentifiedCustomer = R0_2.UNIDENTIFIED_CUSTOMER
        if (graphResult is DataWrapper) {
            host.handler.post(GraphErrorReporter(result, graphResult, 2))
        } else if (graphResult is ConnectionWrapper<*>) {
            // Kind 2 reads a CustomerResponse; a null data object posts RetryResultRunnable with 5
            // further down.
            val customerResponse = graphResult.connection.data() as CustomerResponse?
            if (customerResponse != null) {
                // A null k() answers SimpleResultRunnable with 5, apart from the null-data case.
                if (customerResponse.k() != null) {
                    // Without k().j() only the error list can shape the reply, and a missing or
                    // empty list ends in FallbackReplyTask with 6.
                    if (customerResponse.k().j() == null) {
                        val customerMetafield = customerResponse.k().b("customerUserErrors") as List<*>?
                        if (customerMetafield != null) {
                            if (!customerMetafield.isEmpty()) {
                                // Only the first error counts: UNIDENTIFIED_CUSTOMER answers
                                // ChannelResultRunnable with 7, while any other code, or a null
                                // code, passes the error itself to CheckoutResultRunnable.
                                val error = customerMetafield[0] as CustomerUserError
                                if ((error.b("code") as R0_2?) == unidentifiedCustomer) {
                                    host.handler.post(ChannelResultRunnable(result, 7))
                                } else {
                                    host.handler.post(CheckoutResultRunnable(result, error, 0))
                                }
                            } else {
                                host.handler.post(FallbackReplyTask(result, 6))
                            }
                        } else {
                            host.handler.post(FallbackReplyTask(result, 6))
                        }
                    } else {
                        // k().j() is present, yet errors still win: a non-empty customerUserErrors
                        // list replies with the first error instead of the token.
                        val customerUserErrors = customerResponse.k().b("customerUserErrors") as List<*>?
                        if (customerUserErrors != null) {
                            if (customerUserErrors.isEmpty()) {
                                // With an empty error list, the value of k().j().j() goes to
                                // TokenReplyRunnable with 0.
                                val accessToken = customerResponse.k().j().j()
                                host.handler.post(TokenReplyRunnable(result, accessToken, 0))
                            } else {
                                val error = customerUserErrors[0] as CustomerUserError
                                if ((error.b("code") as R0_2?) == unidentifiedCustomer) {
                                    host.handler.post(ChannelResultRunnable(result, 7))
                                } else {
                                    host.handler.post(CheckoutResultRunnable(result, error, 0))
                                }
                            }
                        } else {
                            // A null error list is treated like an empty one and replies with the
                            // same value.
                            val accessToken = customerResponse.k().j().j()
                            host.handler.post(TokenReplyRunnable(result, accessToken, 0))
                        }
                    }
                } else {
                    host.handler.post(SimpleResultRunnable(result, 5))
                }
            } else {
                host.handler.post(RetryResultRunnable(result, 5))
            }
        }
    }
    else -> {
        // Every kind outside 0 to 2, negatives included, lands here and reads the payload through
        // l() instead of k().
        if (graphResult is DataWrapper) {
            // ApiFailureRunnable sends API_FAIL through handleApiFailure for its kind 2 as for any
            // other kind.
            host.handler.post(ApiFailureRunnable(result, graphResult, 2))
        } else if (graphResult is ConnectionWrapper<*>) {
            val responseData = graphResult.connection.data() as CustomerResponse?
            if (responseData != null) {
                if (responseData.l() != null) {
                    // With a non-null l().j(), userErrors decide between the first error and
                    // l().j().j(); the branch returns so the handling below never runs.
                    if (responseData.l().j() != null) {
                        // Checkout errors are read as UserError, unlike the CustomerUserError customer errors above.
                        val checkoutMetafield = responseData.l().b("userErrors") as List<*>?
                        if (checkoutMetafield != null) {
                            if (!checkoutMetafield.isEmpty()) {
                                val error = checkoutMetafield[0] as UserError
                                host.handler.post(ResultPayloadTask(result, error, 2))
                            } else {
                                val accessToken = responseData.l().j().j()
                                // An empty list posts ResultPoster with 0, while a null list below
                                // posts TokenReplyRunnable with 1; both carry the same l().j().j()
                                // value.
                                host.handler.post(ResultPoster(result, accessToken, 0))
                            }
                        } else {
                            val accessToken = responseData.l().j().j()
                            host.handler.post(TokenReplyRunnable(result, accessToken, 1))
                        }
                        return
                    }
                    // Reached only when l().j() is null: a first error goes to ResultPayloadTask
                    // with 2, an empty list to FallbackReplyTask with 7.
                    val customerMetafield = responseData.l().b("userErrors") as List<*>?
                    if (customerMetafield != null) {
                        if (!customerMetafield.isEmpty()) {
                            host.handler.post(ResultPayloadTask(result, customerMetafield[0] as UserError, 2))
                        } else {
                            host.handler.post(FallbackReplyTask(result, 7))
                        }
                        return
                    }
                    // A null userErrors list with a null l().j() gets NullOrFalseReplyTask with 8.
                    host.handler.post(NullOrFalseReplyTask(result, 8))
                } else {
                    // A null l() shares 7 with the empty-errors case above.
                    host.handler.post(FallbackReplyTask(result, 7))
                }
            } else {
                // Null data for these kinds answers SimpleResultRunnable with 6.
                host.handler.post(SimpleResultRunnable(result, 6))
            }
        }
    } }
    }
}
