// Stand-in for the shared_preferences plugin's generated asynchronous API: the host API that the
// project hands messages to; each handler of Companion runs the call of the same letter on the
// message's arguments and replies with its result.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.HostApiReplies;

import java.util.List;

public interface SharedPreferencesAsyncApi {
    Object c(List<Object> arguments);

    Object d(List<Object> arguments);

    final class Companion {
        private Companion() {
        }

        public static void c(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::c);
        }

        public static void d(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::d);
        }
    }
}
