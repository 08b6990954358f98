// Stand-in for the checkout-sheet library's listener base: the events of a presented checkout.
package checkoutsheet;

import android.app.Activity;

public abstract class CheckoutEventsBase {
    protected CheckoutEventsBase(Activity activity) {
    }

    public abstract void onCheckoutClosed();

    public abstract void onCheckoutCompleted(CheckoutCompletedEvent event);

    public abstract void onCheckoutFailed(CheckoutErrorEvent error);
}
