/*
 * Runnable that passes a failed graph response to handleApiFailure with the code API_FAIL.
 */
package app.storefront.bridge

import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel
import app.storefront.errors.handleApiFailure

class GraphErrorReplyTask(
    private val result: MethodChannel.Result,
    private val graphResponse: GraphResult,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            // Every mode, including unknown ones, makes this same call, so mode has no effect.
            // graphResponse must be a DataWrapper, or the cast throws ClassCastException.
            0 -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            1 -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            2 -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
        }
    }
}
