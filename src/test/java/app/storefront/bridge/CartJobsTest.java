/*
 * Cart creation, cart lookup and the checkout sheet are tested through the storefront bridge; the
 * sheet needs an attached Flutter activity. attachActivity binds a FlutterFragmentActivity to the
 * plugin and records every call the plugin sends back over the channel into events. waitForEvent
 * then drives the main looper until such a call arrives. A completed checkout must report the
 * order, close the sheet and show up in the customer's orders; a closed one reports a cancel.
 */
package app.storefront.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import checkoutsheet.CheckoutDialog;
import checkoutsheet.CheckoutSdk;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CartJobsTest extends StorefrontTestBase {
    /**
     * Calls the plugin sends to the framework side; the list is cleared between checkouts, so
     * index 0 is the first call after each clear.
     */
    private final List<MethodCall> events = new ArrayList<>();

    /**
     * One cart line: the variant by its global id and a quantity.
     */
    private static Map<String, Object> item(String variantId, int quantity) {
        return Map.of("variant", Map.of("graphQLId", variantId), "quantity", quantity);
    }

    private Map<String, Object> createCart(Object... pairs) {
        return success("create_cart", args(pairs));
    }

    private void attachActivity() {
        // Robolectric builds the activity and takes it through setup before it is handed to the
        // plugin.
        Activity activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        plugin.onAttachedToActivity(new ActivityPluginBinding() {
            public Activity getActivity() {
                return activity;
            }

            // Permission listeners are ignored because the checkout flow under test never asks for
            // permissions.
            public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
            }
        });
        // The framework handler records calls and sends no reply.
        messenger.setFrameworkHandler(CHANNEL, (call, result) -> events.add(call));
    }

    /**
     * Idles the main looper until an event lands or 20 seconds pass; on timeout it returns
     * quietly, and the assertion that follows fails.
     */
    private void waitForEvent() {
        long deadline = System.currentTimeMillis() + 20_000;
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void createdCartHasItsIdAndCheckoutLinkAndCheckCartFindsIt() {
        // A line may carry a selling plan besides its variant and quantity.
        Map<String, Object> cart = createCart("cart_items", List.of(item("gid://shop/ProductVariant/21", 2),
                Map.of("variant", Map.of("graphQLId", "gid://shop/ProductVariant/22"), "quantity", 1,
                        "sellingPlan", Map.of("id", "gid://shop/SellingPlan/31"))),
                "email", "anna@example.test", "access_token", "token", "address_id", "gid://shop/MailingAddress/1",
                "notes", "Leave at the door");
        String id = (String) cart.get("id");
        assertTrue(id.startsWith("gid://shop/Cart/"));
        // The checkout link is the shop domain plus the last segment of the cart id, so an id
        // ending in abc gives a link ending in /checkouts/abc.
        assertEquals("http://" + server.shopDomain() + "/checkouts/" + id.substring(id.lastIndexOf('/') + 1), cart.get("link"));

        // check_cart gives true for an existing cart and false for an unknown id.
        assertEquals(true, success("check_cart", args("cart_id", id)));
        assertEquals(false, success("check_cart", args("cart_id", "gid://shop/Cart/unknown")));
    }

    @Test
    public void refusedLinesComeBackAsTheCartCreationError() throws JSONException {
        // A line the server refuses turns the whole call into CART_CREATION_ERROR, with the errors
        // as JSON array text in the third entry.
        List<Object> reply = call("create_cart", args("cart_items", List.of(item("gid://shop/ProductVariant/31", 1))));
        assertEquals("error", reply.get(0));
        assertEquals("CART_CREATION_ERROR", reply.get(1));
        JSONArray errors = new JSONArray((String) reply.get(2));
        assertEquals(1, errors.length());
        assertFalse(errors.getJSONObject(0).getString("message").isEmpty());

        // An empty list of lines still creates a cart.
        Map<String, Object> empty = createCart("cart_items", List.of());
        assertTrue(((String) empty.get("id")).startsWith("gid://shop/Cart/"));
        // An item without its variant throws, and the engine answers the call with the error
        assertEquals(Arrays.asList("error", "error"), call("create_cart", args("cart_items", List.of(Map.of("quantity", 1)))).subList(0, 2));
    }

    @Test
    public void checkoutSheetNeedsAnActivityAUrlAndAColour() {
        // Without an attached activity the call fails with ACTIVITY_NOT_FOUND.
        assertEquals(Arrays.asList("error", "ACTIVITY_NOT_FOUND", "Can't find the activity", null),
                call("open_checkout_sheet", Map.of("url", "http://shop/checkouts/1", "main_color", "#112233")));
        attachActivity();
        // Once attached, a call with no colour replies success with false, and arguments that are
        // not a map reply success with Success.
        assertEquals(Arrays.asList("success", false), call("open_checkout_sheet", Map.of("url", "http://shop/checkouts/1")));
        assertEquals(Arrays.asList("success", "Success"), call("open_checkout_sheet", "no map"));
    }

    @Test
    public void completedCheckoutSendsTheOrderClosesTheSheetAndTheOrderIsListed() {
        attachActivity();
        String token = success("login", args("email", "anna@example.test", "password", "walk-more-42"));
        // The cart carries the customer's token, so the finished order joins that customer's
        // orders.
        Map<String, Object> cart = createCart("cart_items", List.of(item("gid://shop/ProductVariant/21", 2)),
                "email", "anna@example.test", "access_token", token);
        // The colour is accepted without a leading hash here and with one in the cancel test.
        assertEquals(Arrays.asList("success", "Success"),
                call("open_checkout_sheet", Map.of("url", cart.get("link"), "main_color", "00AA00")));
        // presented gives the dialog that the plugin opened.
        CheckoutDialog dialog = CheckoutSdk.presented();
        assertTrue(dialog.isShowing());

        // Completing the dialog sends the order over the channel and, with dismissal left at its
        // default, closes the sheet.
        dialog.complete();
        waitForEvent();
        assertEquals("checkout_did_complete", events.get(0).method);
        Map<?, ?> order = (Map<?, ?>) events.get(0).arguments;
        assertTrue(((String) order.get("id")).startsWith("gid://shop/Order/"));
        assertEquals(24.0, order.get("total_price_amount"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order.get("lines")).get(0);
        assertEquals("Wool Socks", line.get("title"));
        assertEquals(2, line.get("quantity"));
        assertFalse(dialog.isShowing());

        List<Map<String, Object>> orders = success("get_orders", args("customer_access_token", token));
        Map<String, Object> placed = orders.stream().filter(o -> o.get("id").equals(order.get("id"))).findFirst().get();
        // The seeded order and the new one make two, and the new order takes the next number,
        // 1002.
        assertEquals(2, orders.size());
        assertEquals(1002, placed.get("order_number"));
        assertEquals(24.0, Double.parseDouble(String.valueOf(placed.get("total_price"))), 0);
        assertEquals(2, ((Map<?, ?>) ((List<?>) placed.get("line_items")).get(0)).get("quantity"));

        events.clear();
        // A second checkout yields order 1003; the numbers are sorted before comparing because
        // list order is not fixed.
        Map<String, Object> second = createCart("cart_items", List.of(item("gid://shop/ProductVariant/21", 1)),
                "email", "anna@example.test", "access_token", token);
        call("open_checkout_sheet", Map.of("url", second.get("link"), "main_color", "00AA00"));
        CheckoutSdk.presented().complete();
        waitForEvent();
        List<Map<String, Object>> after = success("get_orders", args("customer_access_token", token));
        assertEquals(List.of(1001, 1002, 1003), after.stream().map(o -> o.get("order_number")).sorted().collect(Collectors.toList()));
    }

    @Test
    public void closedCheckoutSendsCancelAndAFailedOneItsError() {
        attachActivity();
        // The checkout id is unknown to the server, so completing it fails; dismiss_on_completion
        // false keeps the dialog open so that it can be closed afterwards.
        call("open_checkout_sheet", Map.of("url", "http://" + server.shopDomain() + "/checkouts/unknown", "main_color", "#FF0000",
                "dismiss_on_completion", false));
        CheckoutDialog dialog = CheckoutSdk.presented();
        dialog.complete();
        waitForEvent();
        assertEquals("checkout_did_complete", events.get(0).method);
        // The failure still arrives as checkout_did_complete, with error text that begins with the
        // HTTP status.
        assertTrue(String.valueOf(((Map<?, ?>) events.get(0).arguments).get("error")).startsWith("HTTP 404"));

        events.clear();
        // Closing the dialog sends checkout_did_cancel with no arguments.
        dialog.close();
        waitForEvent();
        assertEquals("checkout_did_cancel", events.get(0).method);
        assertNull(events.get(0).arguments);
    }
}
