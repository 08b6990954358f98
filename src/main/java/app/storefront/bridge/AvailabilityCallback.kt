/*
 * Builds a map of variant availability from a GraphResult and returns it to a Flutter
 * MethodChannel.Result. The object is invoked as a function. A DataWrapper is handed on to
 * ApiFailRunnable. A ConnectionWrapper has its data cast to ShopResponse and its m() nodes read.
 * No branch answers result directly; each one posts a Runnable that carries result through
 * owner.handler.
 */
package app.storefront.bridge

import app.storefront.response.ProductVariant
import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import android.util.Base64
import io.flutter.plugin.common.MethodChannel

internal class AvailabilityCallback(
                       private val owner: ShoppyMobileBuyPlugin,
                       private val result: MethodChannel.Result
    ) : (GraphResult) -> Unit {

    override fun invoke(graphResponse: GraphResult) {

        when (graphResponse) {
            is DataWrapper -> {
                // The whole DataWrapper is passed along with kind 2, and nothing is read from it
                // here.
                owner.handler.post(ApiFailRunnable(result, graphResponse, 2))

            }
            is ConnectionWrapper<*> -> {
                val responseData = graphResponse.connection.data() as ShopResponse?

                if (responseData != null) {
                    if (responseData.m() != null) {
                        // LinkedHashMap keeps keys in node order, so a repeated id keeps its first
                        // position but takes the later flag.
                        val availability = LinkedHashMap<String, Boolean>()
                        for (node in responseData.m()) {
                            // Nodes of any other type, including null, add no entry.
                            if (node is ProductVariant) {
                                // The value from b("availableForSale") must be a non-null Boolean,
                                // or the cast below throws.
                                val id = node.id.toString()
                                // gid:// identifiers are sent back Base64 encoded
                                availability[if (id.startsWith("gid://")) {
                                    // Encodes the UTF-8 bytes with NO_WRAP, so the key has no line
                                    // breaks.
                                    Base64.encodeToString(id.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                                } else {
                                    id
                                }
                                ] =
                                    node.b("availableForSale") as Boolean

                            }
                        }
                        owner.handler.post(SuccessReply(result, availability, 1))
                    } else {
                        owner.handler.post(ChannelResultRunnable(result, 6))
                    }
                } else {
                    owner.handler.post(NullOrFalseReplyTask(result, 7))
                }
            }
        }

    }
}
