/*
 * Same forwarding as the other forwarders: code and message go to result.error with null details;
 * requestPermissions uses it.
 */
package permissions;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorResultForwarderAlt implements ErrorCallback {
    public final MethodChannel.Result result;

    public ErrorResultForwarderAlt(MethodChannel.Result result) {
        this.result = result;
    }

    public final void sendError(String code, String message) {
        this.result.error(code, message, (Object) null);
    }
}
