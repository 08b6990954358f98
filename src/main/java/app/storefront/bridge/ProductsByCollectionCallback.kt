/*
 * Answers a request for products across several collections. The ShopResponse's m() list is
 * walked, and each CollectionNode adds one map entry keyed by its id and holding its products as
 * summary maps. A DataWrapper becomes an ApiFailRunnable kind 0 reply, and a missing ShopResponse
 * or node list gets its own reply task. The finished map goes out through SuccessReply kind 0,
 * which casts it to Map. Every reply is posted to helper.handler.
 */
package app.storefront.bridge

import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import app.storefront.response.CollectionNode
import U4.e_2
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Lambda

internal class ProductsByCollectionCallback(
    private val helper: ClientHolder,
    private val includeHidden: Boolean,
    private val tagFilters: List<Map<*, *>>?,
    private val result: MethodChannel.Result
) : Lambda<Unit>(1), Function1<GraphResult, Unit> {
    override fun invoke(graphResult: GraphResult) {
        if (graphResult is DataWrapper) {
            helper.handler.post(ApiFailRunnable(result, graphResult, 0))
            return
        }

        // A response that is neither DataWrapper nor ConnectionWrapper gets no reply.
        if (graphResult is ConnectionWrapper<*>) {
            val shopResponse = graphResult.connection.data() as ShopResponse?
            if (shopResponse == null) {
                helper.handler.post(NullOrFalseReplyTask(result, 1))
                return
            }

            val nodes = shopResponse.m()
            if (nodes == null) {
                val handler = helper.handler
                val methodResult = result
                val runnableResult = ResultReplyRunnable2(methodResult, 2)
                handler.post(runnableResult)
                return
            }

            // LinkedHashMap keeps collections in node-list order. An empty node list still replies
            // with an empty map.
            val map = LinkedHashMap<String, Any>()
            for (node in nodes) {
                // Nodes that are not CollectionNode are skipped and add no key.
                if (node is CollectionNode) {
                    // filterAvailableForSale runs with includeHidden before mapping, so a
                    // collection can end up with an empty list.
                    val filtered = ClientHolder.filterAvailableForSale(
                        helper,
                        node.j().j().map { edge -> edge.k() },
                        includeHidden
                    )
                    val list = ArrayList<Any?>()
                    for (item in filtered) {
                        // Only the summary form with tagFilters is used here. There is no
                        // legacyMode switch as in CollectionProductsCallback.
                        list.add(StorefrontMapper.getInstance().productSummaryToMap(item, tagFilters))
                    }

                    val rawId = node.b("id") as e_2
                    val idStr = rawId.toString()
                    val effectiveId = if (idStr.startsWith("gid://")) {
                        val encoded = android.util.Base64.encode(
                            idStr.toByteArray(Charsets.UTF_8),
                            android.util.Base64.NO_WRAP
                        )
                        String(encoded, Charsets.UTF_8)
                    } else {
                        idStr
                    }
                    // If two nodes share an effective id, the later one overwrites the earlier
                    // list.
                    map[effectiveId] = list
                }
            }

            val handler2 = helper.handler
            val result2 = result
            val replyMap2 = SuccessReply(result2, map, 0)
            handler2.post(replyMap2)
        }
    }
}
