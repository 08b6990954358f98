/*
 * Turns the result of a customer mutation into a channel reply, posted through the host's handler
 * so it runs there and not on the callback's thread. A DataWrapper posts ApiFailRunnable, and a
 * ConnectionWrapper's data is read under the field that the kind selects. A GraphResult of any
 * other type posts nothing.
 */
package app.storefront.bridge

import app.storefront.response.ConnectionWrapper
import app.storefront.response.CustomerResponse
import app.storefront.response.CustomerUserError
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.response.MutationPayload
import io.flutter.plugin.common.MethodChannel

/**
 * Replies to a password recovery (kind 0) or a default-address change (any other kind): true when the
 * mutation went through, API_FAIL with the first customer user error's message when it was refused, false
 * without a payload.
 */
internal class AccountMutationCallback(
    private val host: MobileBuyPlugin,
    private val result: MethodChannel.Result,
    val kind: Int,
) : (GraphResult) -> Unit {
    override fun invoke(graphResult: GraphResult) {
        // For example, kind 0 reads customerRecover, and kind 1 or 2 read
        // customerDefaultAddressUpdate.
        val field = if (kind == 0) "customerRecover" else "customerDefaultAddressUpdate"
        if (graphResult is DataWrapper) {
            host.handler.post(ApiFailRunnable(result, graphResult, kind))
        } else if (graphResult is ConnectionWrapper<*>) {
            val payload = (graphResult.connection.data() as CustomerResponse?)?.get(field) as MutationPayload?
            val errors = payload?.get("customerUserErrors") as List<*>?
            when {
                // A missing payload, whether from null data or an absent field, takes the false
                // reply; an empty or missing error list counts as success.
                payload == null -> host.handler.post(NullOrFalseReplyTask(result, 1))
                errors.isNullOrEmpty() -> host.handler.post(SimpleResultRunnable(result, 1))
                else -> host.handler.post(CheckoutResultRunnable(result, errors[0] as CustomerUserError, 0))
            }
        }
    }
}
