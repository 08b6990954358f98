// Stand-in for the generated channel API of another Flutter plugin (io.flutter.plugins.firebase.core): the host API
// interfaces that the project hands messages to, one call a channel handler; each static handler
// runs the API's call of the same letter on the message's arguments and replies with its result.
package io.flutter.plugins.firebase.core;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.HostApiReplies;

import java.util.List;

public final class GeneratedAndroidFirebaseCore {
    private GeneratedAndroidFirebaseCore() {
    }

    public interface FirebaseAppHostApi {
        Object e(List<Object> arguments);

        static void e(FirebaseAppHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::e);
        }
    }

    public interface FirebaseCoreHostApi {
        Object f(List<Object> arguments);

        static void f(FirebaseCoreHostApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::f);
        }
    }
}
