/*
 * Receives checkout sheet callbacks and forwards each one by posting a Runnable on the given
 * Handler, so the MethodChannel work runs on that Handler's thread rather than inside the
 * callback.
 */
package app.storefront.bridge

import android.os.Handler
import checkoutsheet.CheckoutCompletedEvent
import checkoutsheet.CheckoutDialog
import checkoutsheet.CheckoutErrorEvent
import checkoutsheet.CheckoutEventsBase
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref

internal class CheckoutEventListener(
    activity: FlutterFragmentActivity,
    private val handler: Handler,
    private val methodChannel: MethodChannel,
    private val isDismissable: Boolean,
    private val checkoutDialog: Ref.ObjectRef<CheckoutDialog?>
) : CheckoutEventsBase(activity) {

    override fun onCheckoutClosed() {
        handler.post(ChannelResultRunnable(methodChannel, 8))
    }

    /**
     * Completion carries the dismiss flag and the shared dialog holder so CheckoutCompleteRunnable
     * can close the dialog and clear the holder.
     */
    override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
        handler.post(
            CheckoutCompleteRunnable(
                checkoutCompletedEvent,
                this.methodChannel,
                this.isDismissable,
                this.checkoutDialog
            )
        )
    }

    override fun onCheckoutFailed(error: CheckoutErrorEvent) {
        handler.post(CheckoutResultRunnable(error, this.methodChannel, 2))
    }
}
