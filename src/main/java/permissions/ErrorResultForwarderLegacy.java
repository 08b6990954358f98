/*
 * Forwards code and message to result.error with null details;
 * shouldShowRequestPermissionRationale uses this forwarder.
 */
package permissions;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorResultForwarderLegacy implements ErrorCallback {
    public final MethodChannel.Result result;

    public ErrorResultForwarderLegacy(MethodChannel.Result result) {
        this.result = result;
    }

    public final void sendError(String code, String message) {
        this.result.error(code, message, (Object) null);
    }
}
