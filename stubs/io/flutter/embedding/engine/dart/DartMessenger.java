// Stand-in for the Flutter engine's messenger: in-process channels between the plugins and the
// host that plays the framework side.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class DartMessenger implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> frameworkHandlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        MethodChannel.MethodCallHandler handler = frameworkHandlers.get(channel);
        if (handler != null) {
            // The framework handler runs at once on the sender's thread here, while the engine
            // returns at once and delivers the reply later on the main thread.
            handler.onMethodCall(call, callback != null ? callback : IGNORED);
        } else if (callback != null) {
            callback.notImplemented();
        }
    }

    /** Sets the framework side's handler of the calls that plugins send on the channel. */
    public void setFrameworkHandler(String channel, MethodChannel.MethodCallHandler handler) {
        frameworkHandlers.put(channel, handler);
    }

    /**
     * Sends a call from the framework side to the plugin on the channel. As in the engine, an
     * exception that the handler throws answers the call with the error "error" and its message.
     */
    public void call(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = platformHandlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            // The engine also sends the stack trace as the error details, while here they are
            // null.
            result.error("error", e.getMessage(), null);
        }
    }

    private static final MethodChannel.Result IGNORED = new MethodChannel.Result() {
        public void success(Object result) {
        }

        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        public void notImplemented() {
        }
    };
}
