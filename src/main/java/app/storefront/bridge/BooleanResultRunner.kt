/*
 * Sends a fixed reply to a MethodChannel.Result when run: true for mode 0, false for modes 1
 * through 4, and an error for any higher mode.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

internal class BooleanResultRunner(
    val result: MethodChannel.Result,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> result.success(true)
            1 -> result.success(false)
            2 -> result.success(false)
            3 -> result.success(false)
            4 -> result.success(false)
            // Mode 5 reports BAD_ARGS, while every mode above 5 reports API_FAIL.
            5 -> {
                result.error("BAD_ARGS", "Wrong arguments", null)
                return
            }
            else -> result.error("API_FAIL", "No cart found [1]", null)
        }
    }
}
