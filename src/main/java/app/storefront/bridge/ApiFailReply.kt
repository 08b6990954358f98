package app.storefront.bridge

import app.storefront.response.DataWrapper as b_2
import app.storefront.response.GraphResult as d_2
import app.storefront.errors.handleApiFailure
import io.flutter.plugin.common.MethodChannel

class ApiFailReply(
    val result: MethodChannel.Result,
    val graphResponse: d_2,
    val kind: Int
) : Runnable {
    /**
     * Both kinds report "API_FAIL" identically. graphResponse must be a b_2, or the cast throws.
     */
    override fun run() {
        when (kind) {
            0 -> handleApiFailure(graphResponse as b_2, result, "API_FAIL", null)
            else -> handleApiFailure(graphResponse as b_2, result, "API_FAIL", null)
        }
    }
}
