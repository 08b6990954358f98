/*
 * Completes result with payload when run, casting it to Map for kinds 0 and 1 and to List
 * otherwise.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class SuccessReply(
    val result: MethodChannel.Result,
    val payload: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> result.success(payload as Map<*, *>)
            1 -> result.success(payload as Map<*, *>)
            else -> result.success(payload as List<*>)
        }
    }
}
