package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel
import app.storefront.reply.ErrorReplies

class GraphErrorReplyTask(
    private val result: MethodChannel.Result,
    private val graphResponse: GraphResult,
    private val mode: Int,
) : Runnable {

    /**
     * Every mode makes the same call. If graphResponse is not a DataWrapper, the cast throws
     * ClassCastException inside run on the posting handler's thread.
     */
    override fun run() {
        when (mode) {
            0 -> ErrorReplies.replyFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            1 -> ErrorReplies.replyFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            2 -> ErrorReplies.replyFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            else -> ErrorReplies.replyFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
        }
    }
}
