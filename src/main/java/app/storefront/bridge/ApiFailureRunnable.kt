package app.storefront.bridge

import N4.b_2
import N4.d_2
import errors.GraphErrors
import io.flutter.plugin.common.MethodChannel

// Reports a failed graph call back to Flutter with the API_FAIL code.
class ApiFailureRunnable(val result: MethodChannel.Result, val graphResult: d_2, val kind: Int) : Runnable {
    override fun run() {
        // Every kind sends the same API_FAIL reply; graphResult must be a b_2 or the cast throws.
        when (kind) {
            0, 2, 3, 4 -> GraphErrors.replyWithFailure(graphResult as b_2, result, "API_FAIL",
                    null)
            else -> GraphErrors.replyWithFailure(graphResult as b_2, result, "API_FAIL",
                    null)
        }
    }
}
