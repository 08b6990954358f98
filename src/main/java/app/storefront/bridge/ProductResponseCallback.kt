/*
 * Answers a Flutter MethodChannel.Result for the single product that n() returns from a
 * ShopResponse. A DataWrapper goes to ApiFailRunnable. A ConnectionWrapper's product is checked
 * against requireAvailable, then mapped through StorefrontMapper. Each outcome posts a different
 * Runnable through owner.handler.
 */
package app.storefront.bridge

import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel

internal class ProductResponseCallback(
    private val owner: ShoppyMobileBuyPlugin,
    private val requireAvailable: Boolean,
    private val useSimpleMapping: Boolean,
    private val includeVariants: Boolean,
    private val productFilters: List<Map<*, *>>?,
    private val variantFilters: List<Map<*, *>>?,
    private val result: MethodChannel.Result
) : (GraphResult) -> Unit {

    override fun invoke(graphResponse: GraphResult) {
        when (graphResponse) {
            is DataWrapper -> {
                owner.handler.post(ApiFailRunnable(result, graphResponse, 1))
            }
            is ConnectionWrapper<*> -> {
                val responseData = graphResponse.connection.data() as ShopResponse?
                if (responseData != null) {
                    val product = responseData.n()
                    if (product != null) {
                        // Only when requireAvailable is false does a false j() stop the product;
                        // ResultReplyRunnable2 with kind 5 is then posted instead of a map.
                        if (!requireAvailable && !product.j()) {
                            owner.handler.post(ResultReplyRunnable2(result, 5))
                        } else {
                            // Only the full mapping receives includeVariants and variantFilters,
                            // so both settings have no effect when useSimpleMapping is true.
                            val productMap =
                                if (!useSimpleMapping) StorefrontMapper.getInstance().productToMap(
                                    product,
                                    includeVariants,
                                    productFilters,
                                    variantFilters
                                )
                                else StorefrontMapper.getInstance().productSummaryToMap(product, productFilters)

                            owner.handler.post(ResultReplyRunnable(result, productMap, 0))

                        }
                    } else {
                        // A missing product and a missing ShopResponse are told apart by the
                        // runnable posted, RetryResultRunnable or ErrorResultRunner, each with
                        // kind 2.
                        owner.handler.post(RetryResultRunnable(result, 2))
                    }
                } else {
                    owner.handler.post(ErrorResultRunner(result, 2))
                }
            }
        }

    }
}
