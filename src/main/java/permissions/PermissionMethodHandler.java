/*
 * Routes Flutter method-channel calls about permissions by method name. Status and rationale
 * queries parse the call's argument as an integer code and hand it to PermissionService or
 * PermissionRequestService together with callbacks that wrap the same MethodChannel.Result.
 * openAppSettings is answered inline by opening this app's details screen in system settings, and
 * unknown names get notImplemented.
 */
package permissions;

import results.BooleanResultCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import wrappers.ResultCallbackWrapper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Objects;

final class PermissionMethodHandler implements MethodChannel.MethodCallHandler {
    private final AppSettingsManager appSettingsManager;
    private final Context context;
    private final PermissionRequestService permissionRequestService;
    private final PermissionService permissionService;

    PermissionMethodHandler(Context context, AppSettingsManager appSettingsManager, PermissionService permissionService, PermissionRequestService permissionRequestService) {
        this.context = context;
        this.appSettingsManager = appSettingsManager;
        this.permissionService = permissionService;
        this.permissionRequestService = permissionRequestService;
    }

    /**
     * A null method name throws NullPointerException before any dispatch; every branch returns as
     * soon as it has replied or handed result on.
     */
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        Objects.requireNonNull(method);
        switch (method) {
            case "checkServiceStatus": {
                // The argument's string form must be a decimal int: an Integer 5 gives "5" and
                // then 5. Any other text makes parseInt throw NumberFormatException, and a null
                // argument throws NullPointerException from toString.
                int parseInt = Integer.parseInt(call.arguments.toString());
                PermissionRequestService permissionRequestService = this.permissionRequestService;
                Context context = this.context;
                // A null result is rejected here, before any callback is built around it.
                Objects.requireNonNull(result);
                permissionRequestService.checkServiceStatus(parseInt, context, new ResultCallbackWrapper(result, 1), new ErrorResultForwarder(result));
                return;
            }
            case "shouldShowRequestPermissionRationale": {
                int parseInt = Integer.parseInt(call.arguments.toString());
                PermissionService permissionService = this.permissionService;
                Objects.requireNonNull(result);
                permissionService.shouldShowRequestPermissionRationale(parseInt, new BooleanResultCallback(result, 0), new ErrorResultForwarderLegacy(result));
                return;
            }
            case "checkPermissionStatus": {
                int parseInt = Integer.parseInt(call.arguments.toString());
                PermissionService permissionService = this.permissionService;
                Objects.requireNonNull(result);
                permissionService.checkPermissionStatus(parseInt, new unnamed.ChannelCallbackAdapter(result, 3));
                return;
            }
            case "openAppSettings": {
                AppSettingsManager appSettingsManager = this.appSettingsManager;
                Context context = this.context;
                Objects.requireNonNull(result);
                Objects.requireNonNull(appSettingsManager);
                // Without a context there is neither a package name nor a way to start an
                // activity, so the reply is an error rather than a boolean.
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.");
                    result.error("PermissionHandler.AppSettingsManager", "Android context cannot be null.", (Object) null);
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The data URI is "package:" followed by this app's own package name, which
                    // points the settings screen at this app.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    context.startActivity(intent);
                    result.success(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    result.success(Boolean.FALSE);
                    return;
                }
            }
            case "requestPermissions": {
                // Raw, unchecked cast: an argument that is not a List throws ClassCastException
                // here.
                List list = (List) call.arguments();
                PermissionService permissionService = this.permissionService;
                Objects.requireNonNull(result);
                // The ResultDispatcher keeps this result as its target, so its replySuccess can
                // send a map back to the caller.
                permissionService.requestPermissions(list, new ResultDispatcher(result, 0), new ErrorResultForwarderAlt(result));
                return;
            }
            default:
                result.notImplemented();
                return;
        }
    }
}
