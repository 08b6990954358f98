/*
 * Routes one GraphResult to the reply for a single Flutter call. kind, fixed at construction,
 * picks what the data must be: 0 expects a CustomerResponse carrying a cart payload, and any other
 * value expects a ShopResponse whose policies become maps. Failures, null data and missing parts
 * become runnables posted to ClientHolder's handler, while a cart payload is answered through
 * ClientHolder.replyWithCartOrErrors. The object also serves as a plain (GraphResult) -> Unit
 * function.
 */
package app.storefront.bridge

import app.storefront.response.CartResponse
import app.storefront.response.CartUserError
import app.storefront.response.ShopResponse
import app.storefront.response.DataWrapper
import app.storefront.response.ConnectionWrapper
import app.storefront.response.GraphResult
import app.storefront.response.CustomerResponse
import app.storefront.response.Policy
import io.flutter.plugin.common.MethodChannel.Result

/**
 * owner supplies the handler and the cart reply helper, and result must be answered once. Every
 * kind other than 0 takes the shop branch, so 1 and 7 behave alike.
 */
internal class CartCreateCallback(val owner: ClientHolder, val result: Result, val kind: Int) :
    (GraphResult) -> Unit {
    /**
     * If kind does not match the query whose result arrives, the cast of data() throws
     * ClassCastException and this method sends no reply.
     */
    fun onResponse(graphResponse: GraphResult) {
        when (kind) {
            0 -> {
                // DataWrapper is the failure case and ConnectionWrapper the data case; any other GraphResult subtype produces no
                // reply.
                if (graphResponse is DataWrapper) {
                    // A failure in this branch posts ApiFailRunnable2 with kind 0, while the shop
                    // branch posts ApiFailRunnable.
                    ClientHolder.getHandler(owner)
                        .post(ApiFailRunnable2(result, graphResponse, 0))
                } else if (graphResponse is ConnectionWrapper<*>) {
                    // A null payload posts RetryResultRunnable with kind 0, and a payload whose
                    // g2.j() is null posts SimpleResultRunnable with kind 0.
                    val g2 = graphResponse.connection.data() as CustomerResponse?
                    if (g2 != null) {
                        if (g2.j() != null) {
                            // A cart payload goes straight to replyWithCartOrErrors, not through the
                            // handler. "userErrors" must be non-null for the cast; "cart" may be
                            // null.
                            ClientHolder.replyWithCartOrErrors(
                                owner,
                                g2.j().b("userErrors") as List<CartUserError>,
                                g2.j().b("cart") as CartResponse?,
                                result
                            )
                            // Without this return, SimpleResultRunnable would also be posted, and
                            // a MethodChannel Result answered twice throws IllegalStateException.
                            return
                        }
                        ClientHolder.getHandler(owner)
                            .post(SimpleResultRunnable(result, 0))
                    } else {
                        ClientHolder.getHandler(owner)
                            .post(RetryResultRunnable(result, 0))
                    }
                }
            }
            else -> {
                if (graphResponse is DataWrapper) {
                    ClientHolder.getHandler(owner).post(
                        ApiFailRunnable(
                            result,
                            graphResponse,
                            0
                        )
                    )
                } else if (graphResponse is ConnectionWrapper<*>) {
                    // Null data posts RetryResultRunnable(result, 1) and a null w2.q() posts
                    // SimpleResultRunnable(result, 4), so the kinds differ from the cart branch.
                    val w2 = graphResponse.connection.data() as ShopResponse?
                    if (w2 != null) {
                        if (w2.q() != null) {
                            // Policies are collected in a fixed order (privacy, terms, refund,
                            // shipping), and each absent one is skipped. For example, a shop with
                            // only refund and shipping policies gives a two-element list with the
                            // refund map first, and a shop with none gives an empty list.
                            val arrayList = ArrayList<Any?>()
                            // Each field is read twice, once for the null check and once for the
                            // cast, and the second argument to policyToMap is a snake_case tag for
                            // that policy.
                            if (w2.q().b("privacyPolicy") as Policy? != null) {
                                arrayList.add(
                                    StorefrontMapper.getInstance().policyToMap(
                                        w2.q().b("privacyPolicy") as Policy,
                                        "privacy_policy"
                                    )
                                )
                            }
                            if (w2.q().b("termsOfService") as Policy? != null) {
                                arrayList.add(
                                    StorefrontMapper.getInstance().policyToMap(
                                        w2.q().b("termsOfService") as Policy,
                                        "terms_of_service"
                                    )
                                )
                            }
                            if (w2.q().b("refundPolicy") as Policy? != null) {
                                arrayList.add(
                                    StorefrontMapper.getInstance().policyToMap(
                                        w2.q().b("refundPolicy") as Policy,
                                        "refund_policy"
                                    )
                                )
                            }
                            if (w2.q().b("shippingPolicy") as Policy? != null) {
                                arrayList.add(
                                    StorefrontMapper.getInstance().policyToMap(
                                        w2.q().b("shippingPolicy") as Policy,
                                        "shipping_policy"
                                    )
                                )
                            }
                            // The list is posted with kind 2 even when it is empty.
                            ClientHolder.getHandler(owner).post(
                                SuccessReply(
                                    result,
                                    arrayList,
                                    2
                                )
                            )
                        } else {
                            ClientHolder.getHandler(owner)
                                .post(SimpleResultRunnable(result, 4))
                        }
                    } else {
                        ClientHolder.getHandler(owner).post(
                            RetryResultRunnable(
                                result,
                                1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets the same object be passed wherever a (GraphResult) -> Unit function is expected.
     */
    override fun invoke(p1: GraphResult) {
        onResponse(p1)
    }
}
