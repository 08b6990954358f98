package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.errors.handleApiFailure
import io.flutter.plugin.common.MethodChannel

class ApiFailRunnable(
    val result: MethodChannel.Result,
    val graphResult: GraphResult,
    val kind: Int
) : Runnable {
    /**
     * Every kind reports "API_FAIL" the same way. graphResult must be a DataWrapper, or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL", null)
            1 -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL", null)
        }
    }
}
