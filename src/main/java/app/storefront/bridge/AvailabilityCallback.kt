package app.storefront.bridge

import app.storefront.response.ProductVariant as Q2_2
import app.storefront.response.ShopResponse as W2_2
import app.storefront.response.DataWrapper as b_2
import app.storefront.response.ConnectionWrapper as c_2
import app.storefront.response.GraphResult as d_2
import android.util.Base64
import io.flutter.plugin.common.MethodChannel

internal class AvailabilityCallback(
                       private val owner: ShoppyMobileBuyPlugin,
                       private val result: MethodChannel.Result
    ) : (d_2) -> Unit {

    override fun invoke(graphResponse: d_2) {

        when (graphResponse) {
            is b_2 -> {
                owner.handler.post(ApiFailRunnable(result, graphResponse, 2))

            }
            is c_2<*> -> {
                val responseData = graphResponse.connection.data() as W2_2?

                if (responseData != null) {
                    if (responseData.m() != null) {
                        // LinkedHashMap keeps node order; a repeated id overwrites the earlier
                        // value but keeps its first position.
                        val availability = LinkedHashMap<String, Boolean>()
                        for (node in responseData.m()) {
                            // Nodes of any other type are skipped and do not appear in the reply.
                            if (node is Q2_2) {
                                val id = node.id.toString()
                                // gid:// identifiers are sent back Base64 encoded
                                availability[if (id.startsWith("gid://")) {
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
