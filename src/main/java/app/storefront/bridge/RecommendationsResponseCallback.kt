package app.storefront.bridge

import app.storefront.response.ShopResponse as W2_2
import app.storefront.response.DataWrapper as b_2
import app.storefront.response.ConnectionWrapper as c_2
import app.storefront.response.GraphResult as d_2
import io.flutter.plugin.common.MethodChannel

/**
 * Each handled branch replies by posting a runnable to owner.handler, so the reply runs on that
 * handler's thread rather than this callback's.
 */
internal class RecommendationsResponseCallback(
    private val owner: ShoppyMobileBuyPlugin,
    private val filterUnavailable: Boolean,
    private val result: MethodChannel.Result,
    private val filters: List<Map<*, *>>?
) : (d_2) -> Unit {

    override fun invoke(graphResponse: d_2) {
        when (graphResponse) {
            is b_2 -> {
                owner.handler.post(GraphFailRunnable(result, graphResponse, 1))
            }
            is c_2<*> -> {
                val responseData = graphResponse.connection.data() as W2_2?

                if (responseData != null) {
                    // A null list and null response data get different runnables, both with kind
                    // 3.
                    if (responseData.o() != null) {
                        val products =
                            ShoppyMobileBuyPlugin.filterAvailableForSale(owner, responseData.o(), filterUnavailable)
                        val list: MutableList<Any> = ArrayList()
                        // Reply order follows the order returned by filterAvailableForSale.
                        for (product in products) {
                            val productMap = StorefrontMapper.getInstance().productSummaryToMap(product, filters)
                            list.add(productMap)
                        }
                        owner.handler.post(ProductsReplyRunnable(result, list, 0))
                    } else {
                        owner.handler.post(BooleanResultRunner(result, 3))
                    }
                } else {
                    owner.handler.post(ResultReplyRunnable2(result, 3))
                }
            }
        }
    }
}
