/*
 * Turns a completed checkout event into a map, sends it to Flutter as checkout_did_complete over
 * the MethodChannel, then dismisses the checkout dialog when the flag allows it. The dialog sits
 * in a reference holder that CheckoutEventListener hands in, and run empties that holder after
 * every completion, whether or not it dismissed anything.
 */
package app.storefront.bridge

import checkoutsheet.CheckoutCompletedEvent
import checkoutsheet.CheckoutCompletedEvent.Order
import checkoutsheet.CheckoutDialog
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.jvm.internal.Ref

internal class CheckoutCompleteRunnable(
    val event: CheckoutCompletedEvent,
    private val methodChannel: MethodChannel,
    private val isDismissable: Boolean,
    private val checkoutDialog: Ref.ObjectRef<CheckoutDialog?>
) : Runnable {
    override fun run() {
        val completedEvent: CheckoutCompletedEvent = this.event

        val methodChannel: MethodChannel = this.methodChannel
        val isDismissable: Boolean = this.isDismissable
        val checkoutDialog: Ref.ObjectRef<CheckoutDialog?> = this.checkoutDialog

        val order: Order = completedEvent.order()

        val data = mutableMapOf<String, Any?>(
            "id" to order.id(),
            "email" to order.email().orEmpty(),
        )
        // Total and shipping keys appear only when that cost is present; within one, a null amount
        // becomes 0.0 and a null currency an empty string, so a total of 19.99 EUR gives
        // total_price_amount 19.99 and total_price_currency EUR.
        if (order.cart().cost().total() != null) {
            data["total_price_amount"] = order.cart().cost().total()!!.amount()?.toDouble() ?: 0.0
            data["total_price_currency"] = order.cart().cost().total()!!.currencyCode().orEmpty()
        }

        if (order.cart().cost().shipping() != null) {
            data["shipping_price_amount"] = order.cart().cost().shipping()!!.amount()?.toDouble() ?: 0.0
            data["shipping_price_currency"] = order.cart().cost().shipping()!!.currencyCode().orEmpty()
        }

        val lines = mutableListOf<Map<String, Any?>>()
        // Each line gives its title, quantity and price, the price keys only when it has one
        for (line in order.cart().lines()) {
            val lineMap = LinkedHashMap<String, Any?>()
            // A null line throws NullPointerException here, which ends run before anything is sent
            // to Flutter.
            Objects.requireNonNull(line)
            lineMap["title"] = line.title()
            lineMap["quantity"] = line.quantity()
            line.price()?.let { price ->
                lineMap["price_amount"] = price.amount()?.toDouble() ?: 0.0
                lineMap["price_currency"] = price.currencyCode().orEmpty()
            }
            lines.add(lineMap)
        }
        data["lines"] = lines
        val reply: MutableMap<String, Any?> = data
        methodChannel.invokeMethod("checkout_did_complete", reply)
        if (isDismissable) {
            val dialog: CheckoutDialog? =
                checkoutDialog.element
            dialog?.dismiss()
        }
        // Cleared even when the dialog was not dismissed, so later readers of the holder no longer
        // see this dialog.
        checkoutDialog.element = null
    }
}
