/*
 * Checks and requests Android runtime permissions by number, turning each number into its manifest
 * permission names; a number counts as granted only when all its names are. requestPermissions
 * answers at once when nothing needs asking. Otherwise it stores the callback and statuses in
 * pendingCallback and pendingResults and shows the system dialog, and onRequestPermissionsResult
 * recomputes every status from the answers before replying. Only one request can be open at a
 * time, and an activity must be set before rationale checks or requests.
 */
package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import app.callbacks.StateCallback;

import io.flutter.plugin.common.PluginRegistry;

import results.BooleanResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks and requests Android permissions by the framework's permission numbers. A status is
 * 0 denied or 1 granted.
 */
final class PermissionService implements PluginRegistry.RequestPermissionsResultListener {
    /**
     * Numbers without a case in manifestNames, such as 6 or 16, have no manifest names, so they
     * always report 0 and are never asked for.
     */
    static final int CALENDAR = 0;
    static final int CAMERA = 1;
    static final int CONTACTS = 2;
    static final int LOCATION = 3;
    static final int LOCATION_ALWAYS = 4;
    static final int LOCATION_WHEN_IN_USE = 5;
    static final int MICROPHONE = 7;
    static final int PHONE = 8;
    static final int SENSORS = 12;
    static final int SMS = 13;
    static final int SPEECH = 14;
    static final int STORAGE = 15;
    static final int NOTIFICATION = 17;
    /**
     * onRequestPermissionsResult ignores answers with any other code, so this must differ from the
     * codes of other requests on the same activity.
     */
    static final int REQUEST_CODE = 24;

    private final Context context;
    private Activity activity;
    /**
     * Both are set together when a dialog opens and cleared together when it is answered; a
     * non-null pendingCallback rejects new requests.
     */
    private ResultDispatcher pendingCallback;
    private Map<Integer, Integer> pendingResults;

    PermissionService(Context context) {
        this.context = context;
    }

    void setActivity(Activity activity) {
        this.activity = activity;
    }

    static List<String> manifestNames(int permission) {
        // A new list on every call; an unknown number leaves it empty. For LOCATION_ALWAYS it
        // holds background, fine and coarse location, in that order.
        List<String> names = new ArrayList<>();
        switch (permission) {
            case CALENDAR:
                names.add(Manifest.permission.READ_CALENDAR);
                names.add(Manifest.permission.WRITE_CALENDAR);
                break;
            case CAMERA:
                names.add(Manifest.permission.CAMERA);
                break;
            case CONTACTS:
                names.add(Manifest.permission.READ_CONTACTS);
                names.add(Manifest.permission.WRITE_CONTACTS);
                break;
            case LOCATION_ALWAYS:
                names.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                // fall through: background location needs the foreground ones too
            case LOCATION:
            case LOCATION_WHEN_IN_USE:
                names.add(Manifest.permission.ACCESS_FINE_LOCATION);
                names.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case MICROPHONE:
            case SPEECH:
                names.add(Manifest.permission.RECORD_AUDIO);
                break;
            case PHONE:
                names.add(Manifest.permission.READ_PHONE_STATE);
                names.add(Manifest.permission.CALL_PHONE);
                break;
            case SENSORS:
                names.add(Manifest.permission.BODY_SENSORS);
                break;
            case SMS:
                names.add(Manifest.permission.SEND_SMS);
                names.add(Manifest.permission.READ_SMS);
                break;
            case STORAGE:
                names.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                names.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case NOTIFICATION:
                names.add(Manifest.permission.POST_NOTIFICATIONS);
                break;
            default:
                break;
        }
        return names;
    }

    /** Granted only when the permission is known and all its manifest permissions are granted. */
    private int status(int permission) {
        // CAMERA maps to one name, so its status rests on that one check; CONTACTS needs both read
        // and write granted.
        List<String> names = manifestNames(permission);
        if (names.isEmpty()) {
            return 0;
        }
        for (String name : names) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return 0;
            }
        }
        return 1;
    }

    void checkPermissionStatus(int permission, StateCallback callback) {
        callback.invoke(status(permission));
    }

    void shouldShowRequestPermissionRationale(int permission, BooleanResultCallback callback, ErrorCallback errorCallback) {
        if (activity == null) {
            errorCallback.sendError("PermissionHandler.PermissionManager", "No activity is attached.");
            return;
        }
        List<String> names = manifestNames(permission);
        // Only the first manifest name is consulted, for example READ_CALENDAR for CALENDAR; an
        // unknown number answers false.
        callback.onSuccess(!names.isEmpty() && activity.shouldShowRequestPermissionRationale(names.get(0)));
    }

    /**
     * Answers at once for permissions already granted or unknown, and asks the user for the rest;
     * the map of statuses goes to the callback when the activity reports the answer.
     */
    void requestPermissions(List permissions, ResultDispatcher callback, ErrorCallback errorCallback) {
        if (pendingCallback != null) {
            errorCallback.sendError("PermissionHandler.PermissionManager", "Another permission request is still open.");
            return;
        }
        if (activity == null) {
            errorCallback.sendError("PermissionHandler.PermissionManager", "No activity is attached.");
            return;
        }
        Map<Integer, Integer> results = new HashMap<>();
        List<String> toAsk = new ArrayList<>();
        for (Object item : permissions) {
            // Each item must be a Number, or the cast throws ClassCastException; a repeated number
            // keeps one map entry, but its names are queued again.
            int permission = ((Number) item).intValue();
            int status = status(permission);
            results.put(permission, status);
            // For example, [CAMERA, LOCATION] with only the camera granted gives results {1=1,
            // 3=0} and asks for fine and coarse location.
            if (status == 0) {
                toAsk.addAll(manifestNames(permission));
            }
        }
        if (toAsk.isEmpty()) {
            // No pending state is stored here, so a later result with REQUEST_CODE is ignored.
            callback.replySuccess(results);
            return;
        }
        // Pending state is stored before the dialog is requested, so the result callback finds it
        // whenever it arrives.
        pendingCallback = callback;
        pendingResults = results;
        activity.requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning false leaves the result to other listeners registered with the plugin
        // registry.
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return false;
        }
        Map<String, Integer> granted = new HashMap<>();
        // The loop is bounded by both arrays; any name missing from the answer, including every
        // name when the arrays are empty, falls back to checkSelfPermission below.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i]);
        }
        // Every entry is recomputed, including ones granted before the dialog, which stay 1
        // through checkSelfPermission. For LOCATION_ALWAYS with fine location granted but
        // background denied, all ends false and the status is 0.
        for (Map.Entry<Integer, Integer> entry : pendingResults.entrySet()) {
            List<String> names = manifestNames(entry.getKey());
            boolean all = !names.isEmpty();
            for (String name : names) {
                Integer answer = granted.get(name);
                all &= answer != null ? answer == PackageManager.PERMISSION_GRANTED : context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
            }
            entry.setValue(all ? 1 : 0);
        }
        // The fields are cleared before replying, so code run by replySuccess can open a new
        // request.
        ResultDispatcher callback = pendingCallback;
        Map<Integer, Integer> results = pendingResults;
        pendingCallback = null;
        pendingResults = null;
        callback.replySuccess(results);
        return true;
    }
}
