/*
 * Turns a GraphResult for one collection's products into a reply task posted to helper.handler,
 * instead of answering result directly. A DataWrapper goes to GraphErrorReporter. A
 * ConnectionWrapper is unpacked to a ShopResponse and then to the node at l(). When that node is a
 * CollectionNode, its product list is passed through filterAvailableForSale and each product is
 * mapped with StorefrontMapper. Each missing level posts its own reply task, and each branch that
 * replies posts one task and stops.
 */
package app.storefront.bridge

import app.storefront.response.Product
import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import app.storefront.response.CollectionNode
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Lambda

internal class CollectionProductsCallback(
    private val helper: ClientHolder,
    private val includeHidden: Boolean,
    private val result: MethodChannel.Result,
    private val legacyMode: Boolean,
    private val includeTags: Boolean,
    private val tagFilters: List<Map<*, *>>?,
    private val excludeTags: List<Map<*, *>>?
) : Lambda<Unit>(1), Function1<GraphResult, Unit> {
    override fun invoke(graphResult: GraphResult) {
        if (graphResult is DataWrapper) {
            helper.handler.post(GraphErrorReporter(result, graphResult, 1))
            return
        }

        // A response that is neither DataWrapper nor ConnectionWrapper gets no reply.
        if (graphResult is ConnectionWrapper<*>) {
            val shopResponse = graphResult.connection.data() as ShopResponse?
            if (shopResponse == null) {
                helper.handler.post(NullOrFalseReplyTask(result, 1))
                return
            }

            // A null l() posts ResultReplyRunnable2 with kind 2, not an error reply.
            val collectionNode = shopResponse.l() ?: run {
                helper.handler.post(ResultReplyRunnable2(result, 2))
                return
            }

            if (collectionNode is CollectionNode) {
                val mapped = LinkedHashMap<String, Any?>()
                if (collectionNode.j().j().isNotEmpty()) {
                    // The cursor comes from the last element of the unfiltered list, so it does
                    // not change when filtering drops that product.
                    mapped["cursor"] = collectionNode.j().j().last().j()
                    val filtered = ClientHolder.filterAvailableForSale(
                        helper,
                        collectionNode.j().j().map { edge -> edge.k() },
                        includeHidden
                    )
                    // legacyMode selects the summary map, which uses only tagFilters. Otherwise
                    // the full map also gets includeTags and excludeTags.
                    val transform2 = { t: Product ->
                        val mapper = StorefrontMapper.getInstance()
                        if (legacyMode) mapper.productSummaryToMap(t, tagFilters)
                        else mapper.productToMap(t, includeTags, tagFilters, excludeTags)
                    }
                    val items = ArrayList<Any?>()
                    for (item in filtered) items.add(transform2(item))
                    mapped["products"] = items
                    helper.handler.post(SuccessReply(result, mapped, 1))
                } else {
                    // An empty list still gets a success map, with cursor null and products empty,
                    // rather than an error.
                    mapped["cursor"] = null
                    mapped["products"] = ArrayList<Any>()
                    helper.handler.post(SuccessReply(result, mapped, 1))
                }
            } else {
                helper.handler.post(NullOrFalseReplyTask(result, 1))
            }
        }
    }
}
