// Stand-in for the generated channel API of another Flutter plugin (io.flutter.plugins.urllauncher): the host API
// interfaces that the project hands messages to, one call a channel handler; each static handler
// runs the API's call of the same letter on the message's arguments and replies with its result.
package io.flutter.plugins.urllauncher;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.HostApiReplies;

import java.util.List;

public final class Messages {
    private Messages() {
    }

    public interface UrlLauncherApi {
        Object e(List<Object> arguments);

        static void e(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::e);
        }

        Object d(List<Object> arguments);

        static void d(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            HostApiReplies.answer(message, reply, api::d);
        }
    }
}
