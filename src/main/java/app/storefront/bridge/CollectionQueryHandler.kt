/*
 * Turns a shop collections response into a list of maps for Flutter and posts the reply through
 * ClientHolder's Handler. A DataWrapper is reported through ApiFailureRunnable. For a
 * ConnectionWrapper the data is checked level by level, with a different runnable for a null
 * payload, for missing collections, and for a usable result.
 */
package app.storefront.bridge

import app.storefront.response.CollectionEdge
import app.storefront.response.CollectionNode
import app.storefront.response.ConnectionWrapper
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.response.ShopResponse
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Lambda

/**
 * Same Lambda and Function1 shape as ClientResultHandler, holding the helper whose Handler posts
 * the reply and the result to answer.
 */
internal class CollectionQueryHandler : Lambda<Unit>, Function1<Any?, Unit> {
    constructor(
        helper: ClientHolder,
        result: MethodChannel.Result
    ) : super(1) {
        this.helper = helper
        this.result = result
    }

    fun invoke(graphResponse: GraphResult) {
        if (graphResponse is DataWrapper) {
            ClientHolder.getHandler(helper).post(
                ApiFailureRunnable(
                    result,
                    graphResponse, 3
                )
            )
        } else if (graphResponse is ConnectionWrapper<*>) {
            val connection: ShopResponse? =
                graphResponse.connection.data() as ShopResponse?
            if (connection != null) {
                if (connection.collections() != null) {
                    val products = ArrayList<Any?>()
                    // A null edges list leaves products empty, and that empty list is still posted
                    // as the reply.
                    if (connection.collections().get("edges") as List<CollectionEdge?>? != null) {
                        val iterator: Iterator<CollectionEdge?> =
                            (connection.collections().get("edges") as List<CollectionEdge?>).iterator()
                        while (iterator.hasNext()) {
                            val node: CollectionEdge? = iterator.next()
                            // Null edges are skipped, so edges [a, null, b] give two collection
                            // maps in edge order.
                            if (node != null) {
                                products.add(
                                    StorefrontMapper.getInstance().collectionToMap(node.get("node") as CollectionNode)
                                )
                            }
                        }
                    }
                    ClientHolder.getHandler(helper).post(
                        ProductsReplyRunnable(
                            result,
                            products, 0
                        )
                    )
                } else {
                    ClientHolder.getHandler(helper).post(
                        ResultReplyRunnable3(
                            result, 7
                        )
                    )
                }
            } else {
                // A null payload answers false through BooleanResultRunner mode 4.
                ClientHolder.getHandler(helper).post(
                    BooleanResultRunner(
                        result,
                        4
                    )
                )
            }
        }
    }

    /**
     * Casts the untyped argument and delegates to the typed invoke, throwing ClassCastException
     * for any other type.
     */
    override fun invoke(p1: Any?): Unit {
        invoke(p1 as GraphResult)
        return Unit
    }

    val helper: ClientHolder
    val result: MethodChannel.Result
}
