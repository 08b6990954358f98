package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.errors.handleApiFailure
import io.flutter.plugin.common.MethodChannel

class ApiFailReply(
    val result: MethodChannel.Result,
    val graphResponse: GraphResult,
    val kind: Int
) : Runnable {
    /**
     * Both kinds report "API_FAIL" identically. graphResponse must be a DataWrapper, or the cast throws.
     */
    override fun run() {
        when (kind) {
            0 -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
        }
    }
}
