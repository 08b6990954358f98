// Stand-in for the reply code of the Flutter plugins' generated channel APIs: runs a host API call
// and replies with its result in a one-element list, or with the error as
// [class name, message, details].
package io.flutter.plugins;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class HostApiReplies {
    private HostApiReplies() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void answer(Object message, BasicMessageChannel.Reply reply, Function<List<Object>, Object> call) {
        List<Object> wrapped;
        try {
            List<Object> arguments = message == null ? Collections.emptyList() : (List<Object>) message;
            wrapped = Collections.singletonList(call.apply(arguments));
        } catch (Throwable e) {
            // Generated channel code puts the exception's toString() first and a stack trace as
            // details; this stub sends the class name and null details.
            wrapped = Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
        }
        reply.reply(wrapped);
    }
}
