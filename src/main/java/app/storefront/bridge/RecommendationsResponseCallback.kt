/*
 * Turns a GraphResult carrying products into summary maps for a Flutter MethodChannel.Result. A
 * DataWrapper goes to GraphFailRunnable. For a ConnectionWrapper, the ShopResponse's o() list goes
 * through ShoppyMobileBuyPlugin.filterAvailableForSale with filterUnavailable, and each returned
 * product through productSummaryToMap with filters. Replies are posted through owner.handler with
 * result.
 */
package app.storefront.bridge

import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel

internal class RecommendationsResponseCallback(
    private val owner: ShoppyMobileBuyPlugin,
    private val filterUnavailable: Boolean,
    private val result: MethodChannel.Result,
    private val filters: List<Map<*, *>>?
) : (GraphResult) -> Unit {

    override fun invoke(graphResponse: GraphResult) {
        when (graphResponse) {
            is DataWrapper -> {
                owner.handler.post(GraphFailRunnable(result, graphResponse, 1))
            }
            is ConnectionWrapper<*> -> {
                val responseData = graphResponse.connection.data() as ShopResponse?

                if (responseData != null) {
                    if (responseData.o() != null) {
                        val products =
                            ShoppyMobileBuyPlugin.filterAvailableForSale(owner, responseData.o(), filterUnavailable)
                        val list: MutableList<Any> = ArrayList()
                        for (product in products) {
                            // Only the summary mapping is used, so no variant options apply here.
                            val productMap = StorefrontMapper.getInstance().productSummaryToMap(product, filters)
                            list.add(productMap)
                        }
                        // Posted even when the filter returns nothing, giving an empty list.
                        owner.handler.post(ProductsReplyRunnable(result, list, 0))
                    } else {
                        // A null o() here and a null ShopResponse below get different runnables
                        // that share kind 3.
                        owner.handler.post(BooleanResultRunner(result, 3))
                    }
                } else {
                    owner.handler.post(ResultReplyRunnable2(result, 3))
                }
            }
        }
    }
}
