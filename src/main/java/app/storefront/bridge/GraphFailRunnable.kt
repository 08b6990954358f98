package app.storefront.bridge

import N4.b_2
import N4.d_2
import io.flutter.plugin.common.MethodChannel.Result
import reply.FailureReplies

/**
 * Both branches do the same; response must be a b_2 or the cast throws before any reply is sent.
 */
class GraphFailRunnable(val result: Result, val response: d_2, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> FailureReplies.gateway(response as b_2, result, "API_FAIL", null)
            else -> FailureReplies.gateway(response as b_2, result, "API_FAIL", null)
        }
    }
}
