package app.storefront.bridge

import app.storefront.response.ConnectionWrapper
import app.storefront.response.DataWrapper
import app.storefront.response.Edge
import app.storefront.response.GraphResult
import app.storefront.response.ShopResponse
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Lambda

/**
 * Callback for a products query. nullable is passed to filterAvailableForSale. pagination picks summary or
 * full product maps, and isReq and the key and value maps shape them.
 */
internal class ProductsResponseHandler : Lambda<Unit>, Function1<Any?, Unit> {
    constructor(
        helper: ClientHolder,
        nullable: Boolean,
        result: MethodChannel.Result,
        pagination: Boolean,
        isReq: Boolean,
        keyMaps: List<Map<*, *>>?,
        valueMaps: List<Map<*, *>>?
    ) : super(1) {
        this.helper = helper
        this.nullable = nullable
        this.result = result
        this.pagination = pagination
        this.isReq = isReq
        this.keyMaps = keyMaps
        this.valueMaps = valueMaps
    }

    fun invoke(graphResponse: GraphResult) {
        // Error responses go out through ApiFailRunnable mode 1. A result that is neither wrapper
        // type gets no reply.
        if (graphResponse is DataWrapper) {
            ClientHolder.getHandler(helper).post(
                ApiFailRunnable(
                    result,
                    graphResponse, 1
                )
            )
        } else if (graphResponse is ConnectionWrapper<*>) {
            val connection1: ShopResponse? =
                graphResponse.connection.data() as ShopResponse?
            if (connection1 != null) {
                if (connection1.products() != null) {
                    val reply = kotlin.collections.LinkedHashMap<String, Any?>()
                    // The cursor is the last edge's, where the next page starts. With no edges the reply has no
                    // cursor key, but it still carries a products list.
                    if (!connection1.products().edges().isEmpty()) {
                        val last: Edge? = connection1.products().edges().last()
                        reply.put("cursor", last?.cursor)
                    }
                    val nodes = connection1.products().edges().map { it.node }
                    // Full product maps unless only the short form was asked for
                    val products = ClientHolder.filterAvailableForSale(helper, nodes, nullable).map { product ->
                        if (!pagination) StorefrontMapper.getInstance().productToMap(product, isReq, keyMaps, valueMaps)
                        else StorefrontMapper.getInstance().productSummaryToMap(product, keyMaps)
                    }
                    reply.put("products", products)
                    ClientHolder.getHandler(helper).post(
                        CheckoutResultRunnable(
                            result,
                            reply, 1
                        )
                    )
                } else {
                    // A missing products field is answered through SimpleResultRunnable mode 8,
                    // and a null payload through SimpleResultRunnable mode 7.
                    ClientHolder.getHandler(helper).post(
                        SimpleResultRunnable(
                            result,
                            8
                        )
                    )
                }
            } else {
                ClientHolder.getHandler(helper).post(
                    SimpleResultRunnable(
                        result,
                        7
                    )
                )
            }
        }
    }

    /**
     * The cast throws ClassCastException for anything that is not a GraphResult.
     */
    override fun invoke(p1: Any?): Unit {
        invoke(p1 as GraphResult)
        return Unit
    }

    val helper: ClientHolder
    val nullable: Boolean
    val result: MethodChannel.Result
    val pagination: Boolean
    val isReq: Boolean
    val keyMaps: List<Map<*, *>>?
    val valueMaps: List<Map<*, *>>?
}
