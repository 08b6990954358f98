/*
 * Wraps a Flutter MethodChannel.Result together with an int type; onSuccess answers the pending
 * call by passing the int status to result.success. Both fields are stored as given.
 */
package wrappers;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method call with a status code.
 */
public final class ResultCallbackWrapper {
    public final MethodChannel.Result result;
    public final int type;

    public ResultCallbackWrapper(MethodChannel.Result result, int type) {
        this.result = result;
        this.type = type;
    }

    public final void onSuccess(int status) {
        this.result.success(status);
    }
}
