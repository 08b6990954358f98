// Stand-in for the checkout-sheet library's listener base: the events of a presented checkout.
package checkoutsheet;

import android.app.Activity;

public abstract class CheckoutEventsBase {
    private final Activity activity;

    protected CheckoutEventsBase(Activity activity) {
        this.activity = activity;
    }

    public abstract void onCheckoutClosed();

    public abstract void onCheckoutCompleted(CheckoutCompletedEvent event);

    public abstract void onCheckoutFailed(CheckoutErrorEvent error);
}
