package app.storefront.bridge

import app.storefront.failure.FailureReplies
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel

class GraphErrorReplyRunnable(
    val result: MethodChannel.Result,
    val graphResponse: GraphResult,
    val kind: Int,
) : Runnable {

    /**
     * Every kind sends the same API_FAIL reply. The cast throws ClassCastException unless
     * graphResponse is a DataWrapper, which is the only type callers pass here.
     */
    override fun run() {
        when (kind) {
            0 -> FailureReplies.replyError(graphResponse as DataWrapper, result, "API_FAIL", null)
            1 -> FailureReplies.replyError(graphResponse as DataWrapper, result, "API_FAIL", null)
            else -> FailureReplies.replyError(graphResponse as DataWrapper, result, "API_FAIL", null)
        }
    }
}
