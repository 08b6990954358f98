/*
 * Answers a MethodChannel.Result when run: mode 0 sends the CANT_FIND_ADDRESS error, mode 1 a
 * generic API_FAIL error, and every other mode success with false.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

internal class ErrorResultRunner(
    val result: MethodChannel.Result,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> result.error("API_FAIL", "CANT_FIND_ADDRESS", null)
            1 -> result.error("API_FAIL", "Error message", null)
            else -> result.success(false)
        }
    }
}
