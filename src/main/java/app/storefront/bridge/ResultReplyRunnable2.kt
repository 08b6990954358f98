/*
 * Sends a fixed, kind-selected reply to a Flutter result as a postable Runnable;
 * GraphResponseHandler2 posts kinds 0 and 5 for false and kind 1 for Error retry.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class ResultReplyRunnable2(
    val result: MethodChannel.Result,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> result.success(false)
            1 -> result.error("API_FAIL", "Error retry", null)
            2 -> result.success(false)
            3 -> result.success(false)
            4 -> result.success(false)
            5 -> result.success(false)
            6 -> result.error("API_FAIL", "Error message", null)
            7 -> result.error("API_FAIL", "Error message", null)
            // Kind 8 is the only BAD_ARGS reply, and any kind above 8 or below 0 reports No cart
            // found [2].
            8 -> result.error("BAD_ARGS", "Wrong arguments", null)
            else -> result.error("API_FAIL", "No cart found [2]", null)
        }
    }
}
