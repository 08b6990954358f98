/*
 * Answers a MethodChannel.Result with message, as success for mode 0 and otherwise as a
 * CART_CREATION_ERROR error that carries the same message.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

internal class ResultPoster(
    val result: MethodChannel.Result,
    val message: String,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> result.success(message)
            else -> result.error("CART_CREATION_ERROR", message, null)
        }
    }
}
