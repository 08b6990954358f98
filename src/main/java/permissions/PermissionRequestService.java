/*
 * Reports through the callback whether the system service behind a permission number is switched
 * on, using the numbers defined in PermissionService. Location asks LocationManager, phone asks
 * whether the device has telephony, and every other permission gets 2.
 */
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import wrappers.ResultCallbackWrapper;

/**
 * Tells whether the service behind a permission is on: 0 disabled, 1 enabled, 2 not applicable.
 */
final class PermissionRequestService {
    void checkServiceStatus(int permission, Context context, ResultCallbackWrapper callback, ErrorCallback errorCallback) {
        // A null context reports an error, and the success callback never runs.
        if (context == null) {
            errorCallback.sendError("PermissionHandler.ServiceManager", "Android context cannot be null.");
            return;
        }
        switch (permission) {
            case PermissionService.LOCATION:
            case PermissionService.LOCATION_ALWAYS:
            case PermissionService.LOCATION_WHEN_IN_USE: {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // A missing LocationManager counts as disabled, so the answer is 0.
                callback.onSuccess(manager != null && manager.isLocationEnabled() ? 1 : 0);
                return;
            }
            case PermissionService.PHONE: {
                boolean telephony = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                callback.onSuccess(telephony ? 1 : 0);
                return;
            }
            default:
                // For example, CAMERA, number 1, answers 2.
                callback.onSuccess(2);
        }
    }
}
