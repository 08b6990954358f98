/*
 * Sends a fixed, kind-selected reply to a Flutter result as a postable Runnable; kind 1 is the
 * only true reply and kind 2 the only null one.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class SimpleResultRunnable(
    val result: MethodChannel.Result,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> result.error("API_FAIL", "Error Retry2", null)
            1 -> result.success(true)
            2 -> result.success(null)
            3 -> result.success(false)
            4 -> result.success(false)
            5 -> result.error("API_FAIL", "Error message", null)
            6 -> result.error("API_FAIL", "Error message", null)
            else -> result.success(false)
        }
    }
}
