package app.storefront.bridge

import N4.W2_2
import N4.b_2
import N4.c_2
import N4.d_2
import io.flutter.plugin.common.MethodChannel

internal class ProductResponseCallback(
    private val owner: ShoppyMobileBuyPlugin,
    private val requireAvailable: Boolean,
    private val useSimpleMapping: Boolean,
    private val includeVariants: Boolean,
    private val productFilters: List<Map<*, *>>?,
    private val variantFilters: List<Map<*, *>>?,
    private val result: MethodChannel.Result
) : (d_2) -> Unit {

    override fun invoke(graphResponse: d_2) {
        when (graphResponse) {
            is b_2 -> {
                owner.handler.post(FailureReplyRunnable(result, graphResponse, 1))
            }
            is c_2 -> {
                val responseData = graphResponse.a().a() as W2_2?
                if (responseData != null) {
                    val product = responseData.n()
                    if (product != null) {
                        // A product failing j() is refused with kind 5 only when requireAvailable
                        // is false; when it is true, the product is mapped either way.
                        if (!requireAvailable && !product.j()) {
                            owner.handler.post(UnavailableReplyRunnable(result, 5))
                        } else {
                            // The summary mapping ignores includeVariants and variantFilters and
                            // uses only productFilters.
                            val productMap =
                                if (!useSimpleMapping) MapperHub.ResponseMapper.productToMap(
                                    product,
                                    includeVariants,
                                    productFilters,
                                    variantFilters
                                )
                                else MapperHub.ResponseMapper.productSummaryToMap(product, productFilters)

                            owner.handler.post(ResultReplyRunnable(result, productMap, 0))

                        }
                    } else {
                        // A null product and null response data get different runnables, both with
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
