/*
 * Acts as a console host for the storefront and permissions plugins. It first starts a
 * StorefrontServer and builds a real activity under Robolectric. It then attaches both plugins to
 * one shared DartMessenger and to a binding that collects their permission-result listeners, and
 * registers framework handlers that print every call the plugins make back. Each standard-input
 * command then either drives the open checkout, answers the last permission request, or sends a
 * method call. After each command, idleUntil turns the main looper until a flag shows the plugins
 * have answered.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import app.storefront.bridge.ShoppyMobileBuyPlugin;
import checkoutsheet.CheckoutDialog;
import checkoutsheet.CheckoutSdk;
import com.google.gson.GsonBuilder;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import permissions.PermissionsPlugin;
import storefront.server.StorefrontServer;

/**
 * Does the Flutter engine's part for the plugins: attaches them, then reads lines
 * "[channel] method [json arguments]" from standard input, sends each as a method call (on the storefront
 * channel when none is named) and prints the reply and every call the plugins make back. The lines
 * "checkout complete" and "checkout close" complete or close the open checkout, and "permissions grant"
 * and "permissions deny" answer the permissions that the activity last asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {
    /**
     * The default channel, used when a line's first word is not a channel name; a first word equal
     * to this name also counts as naming it.
     */
    private static final String STOREFRONT = "shoppy_mobile_buy";
    private static final String PERMISSIONS = "flutter.baseflow.com/permissions/methods";

    /**
     * Shared by both plugins and the host: the host sends calls with call, and the plugins' calls
     * back reach the framework handlers set on it.
     */
    private final DartMessenger messenger = new DartMessenger();

    @Test
    public void run() throws Exception {
        System.setProperty("storefront.scheme", "http");
        // Integer.getInteger gives 0 when storefront.port is unset or not a number.
        StorefrontServer server = StorefrontServer.start(Integer.getInteger("storefront.port", 0));
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric's setup drives the activity through create, start and resume, so plugins get
        // an activity that is already visible.
        Activity activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        List<PluginRegistry.RequestPermissionsResultListener> permissionListeners = new ArrayList<>();
        ActivityPluginBinding activityBinding = new ActivityPluginBinding() {
            public Activity getActivity() {
                return activity;
            }

            public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
                // As the engine does, the activity's permission results go to every listener added here
                permissionListeners.add(listener);
            }
        };
        // Each plugin is attached to the engine before the activity, as the engine does; both must
        // implement FlutterPlugin and ActivityAware, or the casts throw.
        for (Object plugin : new Object[] {new ShoppyMobileBuyPlugin(), new PermissionsPlugin()}) {
            ((FlutterPlugin) plugin).onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(application, messenger));
            ((io.flutter.embedding.engine.plugins.activity.ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
        // Raised by any call a plugin makes back on either channel; the checkout commands clear it
        // and then wait for it.
        AtomicBoolean event = new AtomicBoolean();
        for (String channel : new String[] {STOREFRONT, PERMISSIONS}) {
            // Every plugin call back on these channels is printed with its JSON arguments and
            // raises the event flag.
            messenger.setFrameworkHandler(channel, (call, result) -> {
                System.out.println("event " + call.method + " " + json(call.arguments));
                event.set(true);
            });
        }
        System.out.println("Storefront server: shop_domain " + server.shopDomain() + ", key " + server.accessKey());

        // Cleared before each wait and set by any of the three reply callbacks of a pending method
        // call.
        AtomicBoolean replied = new AtomicBoolean();
        // The request already answered, so that a second "permissions" line for the same request
        // prints "no permission request" and is not answered twice.
        ShadowActivity.PermissionsRequest answered = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Only the ending is checked: "checkout complete" completes the checkout, while
            // "checkout close" or any other word closes it.
            if (line.startsWith("checkout ")) {
                CheckoutDialog checkout = CheckoutSdk.presented();
                if (checkout == null) {
                    System.out.println("no open checkout");
                    continue;
                }
                // Cleared before acting, so the wait below ends on a new call back from the plugin
                // and not on an earlier one.
                event.set(false);
                if (line.endsWith("complete")) {
                    checkout.complete();
                } else {
                    checkout.close();
                }
                idleUntil(event::get);
                continue;
            }
            if (line.startsWith("permissions ")) {
                // The user's answer in the system dialog, for all the permissions it asks for
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // Requests are compared by identity, so only a request made after the last
                // answered one counts as new.
                if (request == null || request == answered) {
                    System.out.println("no permission request");
                    continue;
                }
                answered = request;
                // Any word other than "grant" denies every permission in the request.
                boolean grant = line.endsWith("grant");
                if (grant) {
                    // Also granted on the shadow application, so later permission checks by the
                    // plugin see them as held, not only the result array.
                    shadowOf(application).grantPermissions(request.requestedPermissions);
                }
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The plugin answers the still-open method call that asked for the permissions,
                // through that call's Result, which sets replied.
                replied.set(false);
                for (PluginRegistry.RequestPermissionsResultListener listener : permissionListeners) {
                    listener.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                idleUntil(replied::get);
                continue;
            }
            // With a limit of 3, spaces inside the JSON stay in the third part. For example,
            // "flutter.baseflow.com/permissions/methods checkPermissionStatus 7" names its channel
            // because of the slash. "getShop {"a": 1}" goes to STOREFRONT with method getShop, and
            // everything after the method name becomes the arguments.
            String[] parts = line.split("\\s+", 3);
            boolean named = parts[0].contains("/") || parts[0].equals(STOREFRONT);
            String channel = named ? parts[0] : STOREFRONT;
            String method = named ? parts.length > 1 ? parts[1] : "" : parts[0];
            String arguments = named ? parts.length > 2 ? parts[2] : null : line.substring(method.length()).trim();
            // Absent or blank arguments send null; anything else must be a single JSON value, or
            // the tokener throws and ends the session.
            Object value = arguments == null || arguments.isEmpty() ? null : plain(new JSONTokener(arguments).nextValue());
            replied.set(false);
            // Kept so that a new permission request made during the call can be told apart from
            // the one before it.
            ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
            messenger.call(channel, new MethodCall(method, value), new MethodChannel.Result() {
                public void success(Object result) {
                    System.out.println("success " + json(result));
                    replied.set(true);
                }

                public void error(String code, String message, Object details) {
                    System.out.println("error " + code + " " + message + (details == null ? "" : " " + json(details)));
                    replied.set(true);
                }

                public void notImplemented() {
                    System.out.println("not implemented");
                    replied.set(true);
                }
            });
            // A call that asks for permissions does not reply until "permissions grant" or
            // "permissions deny" is entered, so a new request also ends this wait.
            idleUntil(() -> replied.get() || shadowOf(activity).getLastRequestedPermission() != before);
            if (!replied.get()) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // Prints the requested permissions with the expected commands; "no reply" means
                // the 30-second wait ran out with neither a reply nor a new request.
                System.out.println(request != before ? "asks for " + String.join(" ", request.requestedPermissions)
                        + ": permissions grant|deny" : "no reply");
            }
        }
        // Reached only when standard input ends.
        server.stop();
    }

    // Runs the main looper until the condition holds, or for at most 30 seconds
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms, running all due main-looper tasks on each turn, until the condition
        // holds or the deadline passes.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // One more pass runs tasks that were posted while the condition was becoming true, such as
        // output that follows the reply.
        ShadowLooper.idleMainLooper();
    }

    // JSON values as the standard codec hands them to plugins: maps, lists, Integer or Double, String
    private static Object plain(Object value) throws Exception {
        // The keys keep the JSONObject iterator's order in a LinkedHashMap; for example,
        // {"a":[1,null]} becomes a map a -> [1, null].
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) value).get(key)));
            }
            return map;
        } else if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(plain(((JSONArray) value).get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes a Java null; strings and numbers are passed on as the tokener
        // produced them.
        return value == JSONObject.NULL ? null : value;
    }

    private static String json(Object value) {
        return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(value);
    }
}
