/*
 * Sends a fixed, kind-selected reply to a Flutter result as a postable Runnable: kind 0 errors
 * with Error Retry3, kinds 1 to 4 send false and any other kind errors with Error message.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class RetryResultRunnable(
    val result: MethodChannel.Result,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> result.error("API_FAIL", "Error Retry3", null)
            1 -> result.success(false)
            2 -> result.success(false)
            3 -> result.success(false)
            4 -> result.success(false)
            else -> result.error("API_FAIL", "Error message", null)
        }
    }
}
