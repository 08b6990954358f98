package app.storefront.bridge

import app.storefront.response.DataWrapper as b_2
import app.storefront.response.GraphResult as d_2
import app.storefront.errors.handleApiFailure
import io.flutter.plugin.common.MethodChannel

class ApiFailRunnable(
    val result: MethodChannel.Result,
    val graphResult: d_2,
    val kind: Int
) : Runnable {
    /**
     * Every kind reports "API_FAIL" the same way. graphResult must be a b_2, or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> handleApiFailure(graphResult as b_2, result, "API_FAIL", null)
            1 -> handleApiFailure(graphResult as b_2, result, "API_FAIL", null)
            else -> handleApiFailure(graphResult as b_2, result, "API_FAIL", null)
        }
    }
}
