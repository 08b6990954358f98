package host;

import android.app.Activity;
import android.app.Application;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import permissions.PermissionsPlugin;
import storefront.server.StorefrontServer;

/**
 * Does the Flutter engine's part for the plugins: attaches them, then reads lines
 * "[channel] method [json arguments]" from standard input, sends each as a method call (on the storefront
 * channel when none is named) and prints the reply and every call the plugins make back. The lines
 * "checkout complete" and "checkout close" complete or close the open checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {
    private static final String STOREFRONT = "shoppy_mobile_buy";
    private static final String PERMISSIONS = "flutter.baseflow.com/permissions/methods";

    private final DartMessenger messenger = new DartMessenger();

    @Test
    public void run() throws Exception {
        System.setProperty("storefront.scheme", "http");
        StorefrontServer server = StorefrontServer.start(Integer.getInteger("storefront.port", 0));
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        ActivityPluginBinding activityBinding = new ActivityPluginBinding() {
            public Activity getActivity() {
                return activity;
            }

            public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
                // This host shows no permission dialogs, so no request result ever comes back
            }
        };
        for (Object plugin : new Object[] {new ShoppyMobileBuyPlugin(), new PermissionsPlugin()}) {
            ((FlutterPlugin) plugin).onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(application, messenger));
            ((io.flutter.embedding.engine.plugins.activity.ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
        AtomicBoolean event = new AtomicBoolean();
        for (String channel : new String[] {STOREFRONT, PERMISSIONS}) {
            messenger.setFrameworkHandler(channel, (call, result) -> {
                System.out.println("event " + call.method + " " + json(call.arguments));
                event.set(true);
            });
        }
        System.out.println("Storefront server: shop_domain " + server.shopDomain() + ", key " + server.accessKey());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("checkout ")) {
                CheckoutDialog checkout = CheckoutSdk.presented();
                if (checkout == null) {
                    System.out.println("no open checkout");
                    continue;
                }
                event.set(false);
                if (line.endsWith("complete")) {
                    checkout.complete();
                } else {
                    checkout.close();
                }
                idleUntil(event);
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            boolean named = parts[0].contains("/") || parts[0].equals(STOREFRONT);
            String channel = named ? parts[0] : STOREFRONT;
            String method = named ? parts.length > 1 ? parts[1] : "" : parts[0];
            String arguments = named ? parts.length > 2 ? parts[2] : null : line.substring(method.length()).trim();
            Object value = arguments == null || arguments.isEmpty() ? null : plain(new JSONTokener(arguments).nextValue());
            AtomicBoolean replied = new AtomicBoolean();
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
            idleUntil(replied);
        }
        server.stop();
    }

    // Runs the main looper until the flag is set, or for at most 30 seconds
    private static void idleUntil(AtomicBoolean flag) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!flag.get() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    // JSON values as the standard codec hands them to plugins: maps, lists, Integer or Double, String
    private static Object plain(Object value) throws Exception {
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
        return value == JSONObject.NULL ? null : value;
    }

    private static String json(Object value) {
        return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(value);
    }
}
