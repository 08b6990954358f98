package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel.Result

/**
 * Kind 1 is the only error reply; kinds 2 to 7 answer false, and 0 or any unknown kind answers
 * null.
 */
class ResultReplyRunnable3(val result: Result, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> result.success(null)
            1 -> result.error("API_FAIL", "CANT_FIND_ADDRESS", null)
            2 -> result.success(false)
            3 -> result.success(false)
            4 -> result.success(false)
            5 -> result.success(false)
            6 -> result.success(false)
            7 -> result.success(false)
            else -> result.success(null)
        }
    }
}
