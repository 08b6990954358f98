// Stand-in for the generated channel API of another Flutter plugin (io.flutter.plugins.webviewflutter): the host API
// interfaces that the project hands messages to, one call a channel handler; each static handler
// runs the API's call of the same letter on the message's arguments and replies with its result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.HostApiReplies;

import java.util.List;

public final class GeneratedAndroidWebView {
    private GeneratedAndroidWebView() {
    }

    public interface FlutterAssetManagerHostApi {
        Object b(List<Object> arguments);

        static void b(FlutterAssetManagerHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::b);
        }

        Object a(List<Object> arguments);

        static void a(FlutterAssetManagerHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::a);
        }
    }

    public interface JavaObjectHostApi {
        Object a(List<Object> arguments);

        static void a(JavaObjectHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::a);
        }
    }

    public interface WebChromeClientHostApi {
        Object f(List<Object> arguments);

        static void f(WebChromeClientHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::f);
        }

        Object e(List<Object> arguments);

        static void e(WebChromeClientHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::e);
        }
    }

    public interface WebSettingsHostApi {
        Object n(List<Object> arguments);

        static void n(WebSettingsHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::n);
        }

        Object f(List<Object> arguments);

        static void f(WebSettingsHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::f);
        }
    }

    public interface WebStorageHostApi {
        Object b(List<Object> arguments);

        static void b(WebStorageHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::b);
        }
    }

    public interface WebViewClientHostApi {
        Object a(List<Object> arguments);

        static void a(WebViewClientHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::a);
        }

        Object b(List<Object> arguments);

        static void b(WebViewClientHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::b);
        }
    }

    public interface CookieManagerHostApi {
        Object a(List<Object> arguments);

        static void a(CookieManagerHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::a);
        }
    }

    public static final class WebChromeClientFlutterApi {
        private WebChromeClientFlutterApi() {
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        /** Answers the callback once the framework has replied to a call of this API. */
        public static void g(Reply<Void> callback, Object frameworkReply) {
            callback.reply(null);
        }

        /** Answers the callback once the framework has replied to a call of this API. */
        public static void i(Reply<Void> callback, Object frameworkReply) {
            callback.reply(null);
        }
    }

    public static final class JavaScriptChannelFlutterApi {
        private JavaScriptChannelFlutterApi() {
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        /** Answers the callback once the framework has replied to a call of this API. */
        public static void a(Reply<Void> callback, Object frameworkReply) {
            callback.reply(null);
        }
    }

    public static final class WebViewClientFlutterApi {
        private WebViewClientFlutterApi() {
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        /** Answers the callback once the framework has replied to a call of this API. */
        public static void i(Reply<Void> callback, Object frameworkReply) {
            callback.reply(null);
        }
    }
}
