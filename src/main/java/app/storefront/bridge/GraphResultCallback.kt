/*
 * Reads a graph response and turns it into one reply task. invoke never calls result itself; it
 * only passes result to the posted task. In every mode, a DataWrapper is forwarded as a failure, a
 * ConnectionWrapper has its data checked for null one level at a time, and any other GraphResult
 * posts nothing. Mode 0 reads customerAddressUpdate.customerAddress, mode 1 reads the shop's
 * collection, mode 2 reads the entries of shop.m(), and any other mode reads the shop's
 * localization.
 */
package app.storefront.bridge

import app.storefront.response.CollectionNode
import app.storefront.response.ConnectionWrapper
import app.storefront.response.CustomerAddressPayload
import app.storefront.response.CustomerResponse
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.response.LocalizationData
import app.storefront.response.MailingAddress
import app.storefront.response.ShopResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Handles the graph result of one of several channel calls, chosen by [mode],
 * and posts the reply to [result] through the holder's handler.
 */
internal class GraphResultCallback(
    private val handlerSource: ClientHolder,
    private val result: MethodChannel.Result,
    private val mode: Int,
) : Function1<GraphResult, Unit> {

    /**
     * Each call posts at most one task. A ConnectionWrapper always gets exactly one, chosen by the
     * first level of its data that is null.
     */
    override fun invoke(graphResult: GraphResult) {
        when (mode) {
            0 ->
                when (graphResult) {
                    is DataWrapper ->
                        handlerSource.handler.post(
                            ApiFailureRunnable(result, graphResult, 0),
                        )
                    is ConnectionWrapper<*> -> {
                        // The nullable casts let a missing payload fall through to the
                        // null-address branch. A payload of another type still throws
                        // ClassCastException.
                        val data = graphResult.connection.data() as CustomerResponse?
                        val addrUpdate = data?.get("customerAddressUpdate") as CustomerAddressPayload?
                        val address = if (data == null || addrUpdate == null) null
                        else addrUpdate.get("customerAddress") as MailingAddress?
                        if (address == null) {
                            // Reached when data, customerAddressUpdate or customerAddress is null,
                            // and all three cases share code 1.
                            handlerSource.handler.post(
                                ResultReplyRunnable3(result, 1),
                            )
                        } else {
                            // The whole CustomerResponse is passed on, not the address that was
                            // checked.
                            handlerSource.handler.post(
                                ResultDeliveryRunnable(result, data, 0),
                            )
                        }
                    }
                    else -> Unit
                }
            1 ->
                when (graphResult) {
                    is DataWrapper ->
                        handlerSource.handler.post(
                            ApiFailRunnable(result, graphResult, 1),
                        )
                    is ConnectionWrapper<*> -> {
                        val shop = graphResult.connection.data() as ShopResponse?
                        if (shop == null) {
                            handlerSource.handler.post(
                                ResultReplyRunnable3(result, 3),
                            )
                        } else {
                            // A null shop goes to ResultReplyRunnable3, but a shop without a
                            // collection goes to NullOrFalseReplyTask. Both use code 3.
                            val coll = shop.get("collection") as CollectionNode?
                            if (coll == null) {
                                handlerSource.handler.post(
                                    NullOrFalseReplyTask(result, 3),
                                )
                            } else {
                                // The payload is the whole shop, not the collection node just
                                // read, and it is sent with code 0.
                                handlerSource.handler.post(
                                    CollectionPayloadRunnable(result, shop, 0),
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            2 ->
                when (graphResult) {
                    is DataWrapper ->
                        handlerSource.handler.post(
                            ApiFailRunnable(result, graphResult, 2),
                        )
                    is ConnectionWrapper<*> -> {
                        val shop = graphResult.connection.data() as ShopResponse?
                        if (shop == null) {
                            handlerSource.handler.post(
                                ResultReplyRunnable3(result, 4),
                            )
                        } else {
                            val cols = shop.m()
                            // Same split as mode 1: a null shop goes to ResultReplyRunnable3, and
                            // a null list from m() goes to NullOrFalseReplyTask, which sends false
                            // for code 4.
                            if (cols == null) {
                                handlerSource.handler.post(
                                    NullOrFalseReplyTask(result, 4),
                                )
                            } else {
                                // Null entries are skipped, so a source of three entries with one
                                // null gives two maps. An empty source gives an empty list, which
                                // is still posted to CollectionPayloadRunnable rather than
                                // answered with false.
                                val mapped = ArrayList<Map<String, Any?>?>()
                                val iterator = cols.iterator()
                                while (iterator.hasNext()) {
                                    val col = iterator.next()
                                    val nonNull = col as CollectionNode?
                                    if (nonNull != null) {
                                        // Each non-null collection becomes one map through
                                        // StorefrontMapper.getInstance().
                                        val map = StorefrontMapper.getInstance().collectionToMap(nonNull)
                                        mapped.add(map)
                                    }
                                }
                                handlerSource.handler.post(
                                    CollectionPayloadRunnable(result, mapped, 1),
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            else ->
                when (graphResult) {
                    is DataWrapper ->
                        handlerSource.handler.post(
                            ApiFailRunnable(result, graphResult, 3),
                        )
                    is ConnectionWrapper<*> -> {
                        // Any mode other than 0, 1 and 2 lands here, including negative values.
                        val shop = graphResult.connection.data() as ShopResponse?
                        if (shop == null) {
                            handlerSource.handler.post(
                                ResultReplyRunnable3(result, 5),
                            )
                        } else {
                            val loc = shop.get("localization") as LocalizationData?
                            if (loc == null) {
                                handlerSource.handler.post(
                                    NullOrFalseReplyTask(result, 5),
                                )
                            } else {
                                // Reads localization a second time and casts it to the non-null
                                // type. This relies on the second get returning the value just
                                // checked.
                                val payload = StorefrontMapper.getInstance().localizationToMap(
                                    shop.get("localization") as LocalizationData,
                                )
                                handlerSource.handler.post(
                                    SuccessReply(result, payload, 1),
                                )
                            }
                        }
                    }
                    else -> Unit
                }
        }
    }
}
