// Stand-in for the checkout-sheet library's entry point: presents a checkout URL in a dialog, in the
// colours configured last.
package checkoutsheet;

import android.app.Activity;

public final class CheckoutSdk {
    private static ColorConfigurator colors;
    private static CheckoutDialog presented;

    private CheckoutSdk() {
    }

    public static void configure(ColorConfigurator configurator) {
        colors = configurator;
    }

    public static CheckoutDialog present(String url, Activity activity, CheckoutEventsBase listener) {
        presented = new CheckoutDialog(activity, url, colors, listener);
        presented.show();
        return presented;
    }

    /** The checkout presented last, or null. */
    public static CheckoutDialog presented() {
        return presented;
    }
}
