package app.storefront.bridge

import app.storefront.response.DataWrapper as b_2
import app.storefront.response.GraphResult as d_2
import io.flutter.plugin.common.MethodChannel.Result
import app.storefront.errors.handleApiFailure

/**
 * Meant to be posted to a handler so the Flutter Result is answered there; every kind reports
 * "API_FAIL".
 */
class ApiFailRunnable2(val result: Result, val response: d_2, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            // The cast throws unless response is a b_2; CartCreateCallback posts it only for b_2.
            0 -> handleApiFailure(response as b_2, result, "API_FAIL", null)
            1 -> handleApiFailure(response as b_2, result, "API_FAIL", null)
            2 -> handleApiFailure(response as b_2, result, "API_FAIL", null)
            else -> handleApiFailure(response as b_2, result, "API_FAIL", null)
        }
    }
}
