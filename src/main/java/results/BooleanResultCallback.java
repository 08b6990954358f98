/*
 * Wraps a Flutter MethodChannel.Result together with an int type; onSuccess answers the pending
 * call by passing the boolean to result.success. Both fields are stored as given.
 */
package results;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method call with a boolean.
 */
public final class BooleanResultCallback {
    public final MethodChannel.Result result;
    public final int type;

    public BooleanResultCallback(MethodChannel.Result result, int type) {
        this.result = result;
        this.type = type;
    }

    public final void onSuccess(boolean value) {
        this.result.success(value);
    }
}
