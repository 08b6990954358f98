// Stand-in for the generated channel API of another Flutter plugin (io.flutter.plugins.pathprovider): the host API
// interfaces that the project hands messages to, one call a channel handler; each static handler
// runs the API's call of the same letter on the message's arguments and replies with its result.
package io.flutter.plugins.pathprovider;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.HostApiReplies;

import java.util.List;

public final class Messages {
    private Messages() {
    }

    public interface PathProviderApi {
        Object d(List<Object> arguments);

        static void d(PathProviderApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::d);
        }

        Object f(List<Object> arguments);

        static void f(PathProviderApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::f);
        }
    }
}
