/*
 * Runnable that replies to a MethodChannel call from a payload whose type depends on mode: a
 * customer update response, a list, or a user error.
 */
package app.storefront.bridge

import app.storefront.response.CustomerResponse
import app.storefront.response.CustomerUpdatePayload
import app.storefront.response.CustomerUserError
import app.storefront.response.UserError
import io.flutter.plugin.common.MethodChannel

class ResultPayloadTask(
    private val result: MethodChannel.Result,
    private val payload: Any?,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val customerResponse = payload as CustomerResponse
                val update = customerResponse.get("customerUpdate") as CustomerUpdatePayload
                val errors = update.get("customerUserErrors") as List<*>
                // first() throws NoSuchElementException if customerUserErrors is empty, so mode 0
                // needs at least one error. Only that first error's message is sent.
                val first = errors.first() as CustomerUserError
                result.error("API_FAIL", first.message(), null)
            }
            1 -> {
                val list = payload as ArrayList<*>
                result.success(list)
            }
            else -> {
                val err = payload as UserError
                // message is cast to String?, so a null message still produces an API_FAIL error.
                result.error("API_FAIL", err.get("message") as String?, null)
            }
        }
    }
}
