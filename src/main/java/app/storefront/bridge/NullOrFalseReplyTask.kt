/*
 * Runnable that answers a MethodChannel call with a fixed reply chosen by mode: modes 0 and 2 send
 * null, modes 1 and 3 through 7 send false, and any other mode sends an API_FAIL error.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class NullOrFalseReplyTask(
    private val result: MethodChannel.Result,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> result.success(null)
            1 -> result.success(false)
            2 -> result.success(null)
            3 -> result.success(false)
            4 -> result.success(false)
            5 -> result.success(false)
            6 -> result.success(false)
            7 -> result.success(false)
            else -> result.error("API_FAIL", "Error message", null)
        }
    }
}
