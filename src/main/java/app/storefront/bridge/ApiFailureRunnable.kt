package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import app.storefront.errors.handleApiFailure
import io.flutter.plugin.common.MethodChannel

// Reports a failed graph call back to Flutter with the API_FAIL code.
class ApiFailureRunnable(val result: MethodChannel.Result, val graphResult: GraphResult, val kind: Int) : Runnable {
    override fun run() {
        // Every kind sends the same API_FAIL reply; graphResult must be a DataWrapper or the cast throws.
        when (kind) {
            0, 2, 3, 4 -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL",
                    null)
            else -> handleApiFailure(graphResult as DataWrapper, result, "API_FAIL",
                    null)
        }
    }
}
