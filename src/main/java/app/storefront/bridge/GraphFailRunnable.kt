package app.storefront.bridge

import app.storefront.response.DataWrapper as b_2
import app.storefront.response.GraphResult as d_2
import io.flutter.plugin.common.MethodChannel.Result
import app.storefront.errors.handleApiFailure

/**
 * Both branches do the same; response must be a b_2 or the cast throws before any reply is sent.
 */
class GraphFailRunnable(val result: Result, val response: d_2, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> handleApiFailure(response as b_2, result, "API_FAIL", null)
            else -> handleApiFailure(response as b_2, result, "API_FAIL", null)
        }
    }
}
