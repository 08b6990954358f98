/*
 * Turns each sendError into result.error with the same code and message and null details;
 * checkServiceStatus uses it.
 */
package permissions;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorResultForwarder implements ErrorCallback {
    public final MethodChannel.Result result;

    public ErrorResultForwarder(MethodChannel.Result result) {
        this.result = result;
    }

    public final void sendError(String code, String message) {
        this.result.error(code, message, (Object) null);
    }
}
