/*
 * Runnable that answers a Flutter MethodChannel call with a fixed reply chosen by mode: modes 0, 6
 * and 7 send an API_FAIL error, mode 5 sends null, and every other mode sends false.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class FallbackReplyTask(
    private val result: MethodChannel.Result,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> result.error("API_FAIL", "Error message", null)
            1 -> result.success(false)
            2 -> result.success(false)
            3 -> result.success(false)
            4 -> result.success(false)
            5 -> result.success(null)
            6 -> result.error("API_FAIL", "Error message", null)
            7 -> result.error("API_FAIL", "Error message", null)
            else -> result.success(false)
        }
    }
}
