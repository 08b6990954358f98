package app.storefront.bridge

import N4.b_2
import N4.d_2
import io.flutter.plugin.common.MethodChannel.Result
import reply.FailureReplies

/**
 * Meant to be posted to a handler so the Flutter Result is answered there; every kind reports
 * "API_FAIL".
 */
class ApiFailRunnable2(val result: Result, val response: d_2, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            // The cast throws unless response is a b_2; CartCreateCallback posts it only for b_2.
            0 -> FailureReplies.gateway(response as b_2, result, "API_FAIL", null)
            1 -> FailureReplies.gateway(response as b_2, result, "API_FAIL", null)
            2 -> FailureReplies.gateway(response as b_2, result, "API_FAIL", null)
            else -> FailureReplies.gateway(response as b_2, result, "API_FAIL", null)
        }
    }
}
