// Stand-in for the Flutter embedding's KeyChannelResponder: tells the keyboard manager whether the
// framework handled a key event.
package io.flutter.embedding.android;

public final class KeyChannelResponder {
    private KeyChannelResponder() {
    }

    public static void a(KeyboardManager.Responder.OnKeyEventHandledCallback callback, boolean handled) {
        callback.onKeyEventHandled(handled);
    }
}
