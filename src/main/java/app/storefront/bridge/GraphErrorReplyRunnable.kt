/*
 * Forwards a GraphQL error response to handleApiFailure with the code API_FAIL, as a Runnable
 * posted to the plugin handler.
 */
package app.storefront.bridge

import app.storefront.errors.handleApiFailure
import app.storefront.response.DataWrapper
import app.storefront.response.GraphResult
import io.flutter.plugin.common.MethodChannel

class GraphErrorReplyRunnable(
    val result: MethodChannel.Result,
    val graphResponse: GraphResult,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Every kind makes the same call, and graphResponse must be a DataWrapper or the cast
        // throws.
        when (kind) {
            0 -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            1 -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
            else -> handleApiFailure(graphResponse as DataWrapper, result, "API_FAIL", null)
        }
    }
}
