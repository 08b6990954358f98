// Stand-in for the generated channel API of another Flutter plugin (io.flutter.plugins.sharedpreferences): the host API
// interfaces that the project hands messages to, one call a channel handler; each static handler
// runs the API's call of the same letter on the message's arguments and replies with its result.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.HostApiReplies;

import java.util.List;

public final class Messages {
    private Messages() {
    }

    public interface SharedPreferencesApi {
        Object h(List<Object> arguments);

        static void h(SharedPreferencesApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::h);
        }

        Object g(List<Object> arguments);

        static void g(SharedPreferencesApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::g);
        }
    }
}
