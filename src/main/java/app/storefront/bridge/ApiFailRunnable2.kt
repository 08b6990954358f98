/*
 * Runnable that passes the response, the Result and the code "API_FAIL" to handleApiFailure, with
 * null as the last argument.
 */
package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel.Result
import app.storefront.errors.handleApiFailure

class ApiFailRunnable2(val result: Result, val response: GraphResult, val kind: Int) :
    Runnable {
    override fun run() {
        // kind is checked, but every branch makes the same call, so 0, 2 or any larger value gives
        // the same reply.
        when (kind) {
            // The cast throws unless response is a DataWrapper; CartCreateCallback posts it only for DataWrapper.
            0 -> handleApiFailure(response as DataWrapper, result, "API_FAIL", null)
            1 -> handleApiFailure(response as DataWrapper, result, "API_FAIL", null)
            2 -> handleApiFailure(response as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(response as DataWrapper, result, "API_FAIL", null)
        }
    }
}
