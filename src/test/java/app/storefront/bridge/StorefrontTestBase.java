/*
 * Gives each Robolectric test a ShoppyMobileBuyPlugin attached to a DartMessenger, plus a
 * StorefrontServer started for that test. The plugin is driven by sending method calls on the
 * shared channel. attach runs before each test: it sets the scheme property, starts the server,
 * and only then attaches the plugin. After that, args can read the server's shop domain and access
 * key. call pumps the main looper until a reply is recorded, success unwraps a success reply or
 * throws, and stop shuts the server down after each test.
 */
package app.storefront.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storefront.server.StorefrontServer;
import testing.RecordingResult;

/** The plugin attached through the Flutter stand-in, talking to a storefront server of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class StorefrontTestBase {
    protected static final String CHANNEL = "shoppy_mobile_buy";
    protected final DartMessenger messenger = new DartMessenger();
    protected final ShoppyMobileBuyPlugin plugin = new ShoppyMobileBuyPlugin();
    protected StorefrontServer server;

    @Before
    public void attach() throws IOException {
        // Set before the server starts and the plugin attaches, so anything that reads the
        // property during those steps sees "http".
        System.setProperty("storefront.scheme", "http");
        server = StorefrontServer.start(0);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The shop arguments with the given pairs added. */
    protected Map<String, Object> args(Object... pairs) {
        // Pairs alternate key and value, so args("id", 7) yields shop_domain, key and id=7. A pair
        // named "shop_domain" or "key" overrides the default because it is put later. An odd count
        // fails at pairs[i + 1], and a non-String key fails the cast.
        Map<String, Object> args = new HashMap<>();
        args.put("shop_domain", server.shopDomain());
        args.put("key", server.accessKey());
        for (int i = 0; i < pairs.length; i += 2) {
            args.put((String) pairs[i], pairs[i + 1]);
        }
        return args;
    }

    /** Sends the call and idles the main looper until its one reply has come. */
    protected List<Object> call(String method, Object arguments) {
        RecordingResult result = new RecordingResult();
        messenger.call(CHANNEL, new MethodCall(method, arguments), result);
        // Wall-clock limit of 20 seconds; the loop ends as soon as any answer is recorded.
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.answers.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks queued on the main looper, where the reply may be posted from
            // another thread; yielding gives that thread time to post it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // One more idle drains anything posted together with the reply; single() receives whatever
        // answers were recorded, even after a timeout.
        shadowOf(Looper.getMainLooper()).idle();
        return result.single();
    }

    /** The success value of the call; fails on any other reply. */
    @SuppressWarnings("unchecked")
    protected <T> T success(String method, Object arguments) {
        List<Object> reply = call(method, arguments);
        // Element 0 is the reply kind and element 1 its value; any kind but "success" becomes an
        // AssertionError naming the method and the full reply.
        if (!reply.get(0).equals("success")) {
            throw new AssertionError(method + " replied " + reply);
        }
        // Unchecked cast, so a wrong T only shows up as a ClassCastException where the caller uses
        // the value.
        return (T) reply.get(1);
    }
}
