package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel.Result
import app.storefront.errors.handleApiFailure

/**
 * Both branches do the same; response must be a DataWrapper or the cast throws before any reply is sent.
 */
class GraphFailRunnable(val result: Result, val response: GraphResult, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> handleApiFailure(response as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(response as DataWrapper, result, "API_FAIL", null)
        }
    }
}
