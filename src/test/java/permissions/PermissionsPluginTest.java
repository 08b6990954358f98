/*
 * Drives PermissionsPlugin through a method channel under Robolectric. Each test sends MethodCalls
 * through the DartMessenger the plugin was attached with, and reads the answers from a
 * RecordingResult. Engine attachment happens before every test. The activity, and with it the
 * permission-result listener the plugin registers, is attached only where a test needs it. Grants,
 * the location switch and started activities are set and read through Robolectric shadows. The
 * system's permission reply is played by calling the captured listener directly.
 */
package permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testing.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class PermissionsPluginTest {
    private static final String CHANNEL = "flutter.baseflow.com/permissions/methods";
    /**
     * JUnit builds a new test instance for each test, so every test starts with a fresh messenger
     * and plugin and no request left pending.
     */
    private final DartMessenger messenger = new DartMessenger();
    private final PermissionsPlugin plugin = new PermissionsPlugin();
    private Application application;
    private Activity activity;
    /**
     * Set by the activity binding below; calling it is the only way a pending requestPermissions
     * call in these tests gets its answer.
     */
    private PluginRegistry.RequestPermissionsResultListener listener;

    @Before
    public void attach() {
        application = RuntimeEnvironment.getApplication();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(application, messenger));
    }

    private void attachActivity() {
        activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        // Only getActivity and addRequestPermissionsResultListener are given; the listener is kept
        // so tests can deliver grant results themselves.
        plugin.onAttachedToActivity(new ActivityPluginBinding() {
            public Activity getActivity() {
                return activity;
            }

            public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener l) {
                listener = l;
            }
        });
    }

    /**
     * Suits only methods that answer at once: single throws when the call is still pending or
     * answered twice.
     */
    private List<Object> call(String method, Object arguments) {
        RecordingResult result = new RecordingResult();
        messenger.call(CHANNEL, new MethodCall(method, arguments), result);
        return result.single();
    }

    @Test
    public void checksPermissionAndServiceStatus() {
        // Status for "1" follows the camera grant: 0 before, 1 after; an unknown code such as "99"
        // answers 0 rather than an error.
        assertEquals(Arrays.asList("success", 0), call("checkPermissionStatus", "1"));
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(Arrays.asList("success", 1), call("checkPermissionStatus", "1"));
        assertEquals(Arrays.asList("success", 0), call("checkPermissionStatus", "99"));

        LocationManager locations = (LocationManager) application.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(false);
        // Service status "3" follows the shadowed location switch, 0 when off and 1 when on, while
        // "1" answers 2.
        assertEquals(Arrays.asList("success", 0), call("checkServiceStatus", "3"));
        shadowOf(locations).setLocationEnabled(true);
        assertEquals(Arrays.asList("success", 1), call("checkServiceStatus", "3"));
        assertEquals(Arrays.asList("success", 2), call("checkServiceStatus", "1"));
        assertEquals(Arrays.asList("notImplemented"), call("unknown", null));
    }

    @Test
    public void rationaleAndRequestsNeedTheActivity() {
        // Without an activity both calls answer "error" at once instead of staying pending.
        assertEquals("error", call("shouldShowRequestPermissionRationale", "1").get(0));
        assertEquals("error", call("requestPermissions", Arrays.asList(1)).get(0));
        attachActivity();
        assertEquals(Arrays.asList("success", false), call("shouldShowRequestPermissionRationale", "1"));

        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        RecordingResult result = new RecordingResult();
        // Camera is granted before asking for 1 and 7, and the plugin is expected to ask the
        // system only for RECORD_AUDIO. The answer stays pending, so this call goes past call().
        messenger.call(CHANNEL, new MethodCall("requestPermissions", Arrays.asList(1, 7)), result);
        assertEquals(0, result.answers.size());
        // A second request while the first is pending answers at once with this error code. Its
        // own permissions are not asked for, since the last system request is still RECORD_AUDIO.
        assertEquals("PermissionHandler.PermissionManager", call("requestPermissions", Arrays.asList(3)).get(1));
        // The activity's result reaches the listener as the host hands it on: the request's code and permissions
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        // Denying the one asked permission with PERMISSION_DENIED (-1) yields {1: 1, 7: 0}: the
        // pre-granted camera keeps 1 and 7 takes 0.
        listener.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        assertEquals(Map.of(1, 1, 7, 0), result.single().get(1));

        result = new RecordingResult();
        messenger.call(CHANNEL, new MethodCall("requestPermissions", Arrays.asList(3)), result);
        request = shadowOf(activity).getLastRequestedPermission();
        // Two PERMISSION_GRANTED (0) results for the system request behind code 3 collapse into
        // the single entry {3: 1}.
        listener.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
        assertEquals(Map.of(3, 1), result.single().get(1));
    }

    @Test
    public void opensAppSettings() {
        // Starts the app-details settings screen for this package and answers true.
        assertEquals(Arrays.asList("success", true), call("openAppSettings", null));
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + application.getPackageName(), intent.getDataString());
        // The binding is null, so detaching must not need it; afterwards the same call answers
        // notImplemented and starts nothing.
        plugin.onDetachedFromEngine(null);
        assertEquals(Arrays.asList("notImplemented"), call("openAppSettings", null));
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
