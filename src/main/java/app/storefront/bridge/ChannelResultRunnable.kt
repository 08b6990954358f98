/*
 * Sends a fixed, kind-selected reply to a Flutter call, packaged as a Runnable so it can be posted
 * to a handler thread; kinds 0 and 2 to 6 reply false, and kinds 1 and 7 reply with API_FAIL
 * errors.
 */
package app.storefront.bridge

import io.flutter.plugin.common.MethodChannel

class ChannelResultRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        // target must be a MethodChannel.Result for kinds 0 to 7 and a MethodChannel for any other
        // kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> (target as MethodChannel.Result).success(false)
            1 -> (target as MethodChannel.Result).error("API_FAIL", "Error retry", null)
            2 -> (target as MethodChannel.Result).success(false)
            3 -> (target as MethodChannel.Result).success(false)
            4 -> (target as MethodChannel.Result).success(false)
            5 -> (target as MethodChannel.Result).success(false)
            6 -> (target as MethodChannel.Result).success(false)
            7 -> (target as MethodChannel.Result).error("API_FAIL", "Storefront.CustomerErrorCode.unidentifiedCustomer", null)
            else -> (target as MethodChannel).invokeMethod("checkout_did_cancel", null)
        }
    }
}
