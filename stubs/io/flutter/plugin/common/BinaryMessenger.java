// Stand-in for the Flutter engine's BinaryMessenger: method calls pass in-process between the
// platform side (the plugins) and the framework side (the host), with no codec.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets, or clears with null, the platform side's handler of the channel's calls. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call from the platform side to the framework side; the callback may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
