/*
 * Reads a query response for one of two calls and answers the Flutter MethodChannel.Result by
 * posting a reply Runnable through ClientHolder's Handler. kind 0 reads a customer address
 * creation; any other kind reads the shop's primary domain host. In both cases a DataWrapper
 * response counts as a failure and goes to an error runnable. A ConnectionWrapper's data is walked
 * level by level, with its own reply for each level that is missing.
 */
package app.storefront.bridge

import app.storefront.response.AddressCreatePayload
import app.storefront.response.GraphResult
import app.storefront.response.ShopResponse
import app.storefront.response.ConnectionWrapper
import app.storefront.response.CustomerResponse
import app.storefront.response.DataWrapper
import app.storefront.response.Domain
import app.storefront.response.MailingAddress
import android.os.Handler
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed where a
 * one-argument callback is expected; kind, helper and result are fixed at construction.
 */
internal class ClientResultHandler : Lambda<Unit>, Function1<Any?, Unit> {
    val kind: Int
    private val helper: ClientHolder
    private val result: MethodChannel.Result;

    constructor(helper: ClientHolder, result: MethodChannel.Result, kind: Int): super(1) {
        this.kind = kind
        this.helper = helper
        this.result = result
    }

    fun handleResponse(graphResponse: GraphResult) {
        when (kind) {
            0 -> {
                lateinit var handler: Handler
                lateinit var runnable: Runnable

                when(graphResponse) {
                    is DataWrapper -> {
                        // A DataWrapper goes to GraphErrorReporter mode 0, which passes it to
                        // handleApiFailure with code API_FAIL.
                        handler = ClientHolder.getHandler(helper)
                        runnable = GraphErrorReporter(result, graphResponse, 0)
                    }

                    is ConnectionWrapper<*> -> {
                        // The address is read through customerAddressCreate and then
                        // customerAddress; a null payload, creation result or address all end in
                        // the CANT_FIND_ADDRESS error.
                        val connection: CustomerResponse? =
                            graphResponse.connection.data() as CustomerResponse?
                        val address: MailingAddress? =
                            connection?.let { (it.get("customerAddressCreate") as AddressCreatePayload?)?.get("customerAddress")}
                                    as MailingAddress?

                        if (address == null) {
                            ClientHolder.getHandler(helper).post(
                                ErrorResultRunner(
                                    result, 0
                                )
                            )
                            return
                        }
                        handler = ClientHolder.getHandler(helper)
                        // The whole CustomerResponse is passed, and AddressResultRunner repeats
                        // the same lookup to build the reply map.
                        runnable = AddressResultRunner(result, connection, 0)
                    }
                    else -> return
                }
                // Every branch that reaches this line has assigned both lateinit values; the other
                // branches return first.
                handler.post(runnable)
            }
            else -> {
                val handler: Handler
                val runnable: Runnable

                when(graphResponse) {
                    is DataWrapper -> {
                        handler = ClientHolder.getHandler(helper)
                        runnable = ApiFailRunnable2(result, graphResponse, 2)
                    }

                    is ConnectionWrapper<*> -> {
                        // A null payload answers false through ErrorResultRunner mode 3; a missing
                        // shop goes to ResultReplyRunnable2 mode 3.
                        val connection: ShopResponse? = graphResponse.connection.data() as ShopResponse?
                        if (connection == null) {
                            handler = ClientHolder.getHandler(helper)
                            runnable = ErrorResultRunner(result, 3)
                            handler.post(runnable)
                            return
                        }
                        if (connection.shop() == null) {
                            handler = ClientHolder.getHandler(helper)
                            runnable = ResultReplyRunnable2(result, 3)
                            handler.post(runnable)
                            return
                        }

                        // The host may be null and is posted as it is through ResultReplyRunnable
                        // mode 2.
                        val reply: String? = (connection.shop().get("primaryDomain") as Domain).get(
                            "host"
                        ) as String?
                        handler = ClientHolder.getHandler(helper)
                        runnable = ResultReplyRunnable(result, reply, 2)
                    }

                    else -> return
                }
                handler.post(runnable)
            }
        }
    }

    /**
     * Entry point for the untyped callback; an argument that is not a GraphResult throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Unit {
        this.handleResponse(p1 as GraphResult)
        return Unit
    }
}
