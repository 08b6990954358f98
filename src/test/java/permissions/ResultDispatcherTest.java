/*
 * Checks that ResultDispatcher serves several callback roles, each picked by the target given to
 * its constructor and a kind number. The roles are posting an event to a bus, completing a
 * TaskCompletion from a Task, running an action, answering a path-provider message and passing a
 * web-view reply on. One shared list records what the targets received, in order.
 */
package permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.Task;

import eventbus.EventBus;
import events.Event;

import io.flutter.plugins.pathprovider.Messages;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tasks.TaskCompletion;

public class ResultDispatcherTest {
    /**
     * A Task with fixed answers, also used by ChannelCallbackAdapterTest; only the success flag,
     * result and exception are set.
     */
    public static Task<Object> task(boolean successful, Object result, Exception exception) {
        return new Task<Object>() {
            public boolean isSuccessful() {
                return successful;
            }

            public Object getResult() {
                return result;
            }

            public Exception getException() {
                return exception;
            }
        };
    }

    @Test
    public void eachRoleReachesItsTarget() {
        EventBus bus = new EventBus();
        List<Object> seen = new ArrayList<>();
        bus.register(seen::add);
        Event event = new Event() { };
        new ResultDispatcher(bus, 0).handle(event);
        assertEquals(List.of(event), seen);

        TaskCompletion completion = new TaskCompletion();
        // A successful task's result goes to the completion and then returns null; a failed one
        // hands the very same exception on.
        assertNull(new ResultDispatcher(completion, 0).then(task(true, "done", null)));
        assertEquals("done", completion.getResult());
        IllegalStateException failure = new IllegalStateException("no");
        new ResultDispatcher(completion, 0).then(task(false, null, failure));
        assertSame(failure, completion.getException());

        // A null target is enough for running an action; "performed" lands at index 1, after the
        // event at index 0.
        new ResultDispatcher(null, 0).invoke((actions.Action) () -> seen.add("performed"));
        assertEquals("performed", seen.get(1));

        Messages.PathProviderApi paths = new Messages.PathProviderApi() {
            public Object d(List<Object> arguments) {
                throw new UnsupportedOperationException();
            }

            public Object f(List<Object> arguments) {
                return "/tmp/" + arguments.get(0);
            }
        };
        List<Object> replies = new ArrayList<>();
        // With kind 5 the message goes to f, not d (which throws), and the reply is the result
        // wrapped in a one-element list: "/tmp/cache".
        new ResultDispatcher(paths, 5).onMessage(Arrays.asList("cache"), replies::add);
        assertEquals(List.of(List.of("/tmp/cache")), replies);

        GeneratedAndroidWebView.JavaScriptChannelFlutterApi.Reply<Void> done = value -> replies.add("replied");
        // The kind-12 dispatcher calls the web-view Reply once; the lambda ignores the value it
        // gets.
        new ResultDispatcher(done, 12).reply("ignored");
        assertEquals("replied", replies.get(1));
    }
}
