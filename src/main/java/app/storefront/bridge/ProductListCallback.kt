/*
 * Turns a GraphResult holding a list of products into a list of maps for a Flutter
 * MethodChannel.Result. A DataWrapper goes to GraphErrorReplyRunnable. For a ConnectionWrapper,
 * each node of the ShopResponse's m() is cast to Product, filtered, then mapped through
 * StorefrontMapper. Every outcome is posted through owner.handler with result rather than answered
 * directly.
 */
package app.storefront.bridge

import app.storefront.response.Product
import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel

internal class ProductListCallback(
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
                owner.handler.post(GraphErrorReplyRunnable(result, graphResponse, 1))
            }
            is ConnectionWrapper<*> -> {
                val responseData = graphResponse.connection.data() as ShopResponse?
                if (responseData != null) {
                    // A null m() here and a null ShopResponse below get different runnables,
                    // though both pass kind 4.
                    if (responseData.m() != null) {
                        val products = ArrayList<Any>()
                        // Null nodes are skipped, so the reply can be shorter than the node list;
                        // a non-null node that is not a Product throws on the cast.
                        for (node in responseData.m()) {
                            if (node != null) {
                                val product = node as Product
                                // With requireAvailable false, a product whose j() is false is
                                // dropped. With requireAvailable true, every product is kept
                                // whatever j() returns.
                                if (!requireAvailable && !product.j()) {
                                    continue
                                }
                                // When useSimpleMapping is false, productToMap receives
                                // includeVariants and both filter lists. When it is true,
                                // productSummaryToMap receives only productFilters.
                                val productMap = if (!useSimpleMapping) {

                                    StorefrontMapper.getInstance().productToMap(
                                        product,
                                        includeVariants,
                                        productFilters,
                                        variantFilters
                                    )
                                } else {


                                    StorefrontMapper.getInstance().productSummaryToMap(product, productFilters)
                                }
                                products.add(productMap)
                            }
                        }
                        // Posted even when every node was skipped, so the reply can be an empty
                        // list.
                        owner.handler.post(ProductsReplyRunnable(result, products, 0))
                    } else {
                        owner.handler.post(ResultReplyRunnable2(result, 4))
                    }
                } else {
                    owner.handler.post(ChannelResultRunnable(result, 4))
                }
            }
        }
    }




}
