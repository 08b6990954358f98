// Stand-in for the checkout-sheet library's checkout dialog: shows the checkout URL. complete() submits
// the checkout to that URL and reports the order, close() cancels it.
package checkoutsheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class CheckoutDialog {
    private final Dialog dialog;
    private final String url;
    private final CheckoutEventsBase listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    CheckoutDialog(Activity activity, String url, ColorConfigurator colors, CheckoutEventsBase listener) {
        this.url = url;
        this.listener = listener;
        dialog = new Dialog(activity);
        // The library shows the checkout page in a WebView, while this dialog only shows its URL
        // as text.
        TextView page = new TextView(activity);
        page.setText(url);
        if (colors != null) {
            page.setTextColor(colors.themeColor.color);
        }
        dialog.setTitle("Checkout");
        dialog.setContentView(page);
        dialog.setOnCancelListener(cancelled -> listener.onCheckoutClosed());
    }

    void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Cancels the checkout, as the close button does. */
    public void close() {
        dialog.cancel();
    }

    /** Submits the checkout on a background thread; the listener hears of the order or the failure. */
    public void complete() {
        // In the library, completion comes from the checkout page in the WebView; here a POST with
        // an empty body to the URL completes it, and its JSON answer is read as the order.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.getOutputStream().close();
                int status = connection.getResponseCode();
                String body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (status != 200) {
                    listener.onCheckoutFailed(new CheckoutErrorEvent("HTTP " + status + ": " + body));
                } else {
                    JsonObject order = JsonParser.parseString(body).getAsJsonObject();
                    listener.onCheckoutCompleted(new CheckoutCompletedEvent(new CheckoutCompletedEvent.Order(order)));
                }
            } catch (IOException | RuntimeException e) {
                listener.onCheckoutFailed(new CheckoutErrorEvent(String.valueOf(e.getMessage())));
            }
        }, "checkout").start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
