/*
 * Checks ChannelCallbackAdapter, which serves many callback roles picked by its target and a kind
 * number. Channel messages are routed to the matching host API method and their reply is recorded.
 * Other targets are invalidated, reset, completed, counted down, registered or answered. Replies
 * and side effects go into plain lists, each compared in one assertion.
 */
package unnamed

import app.deferred.ValueSource
import app.layout.LayoutSpec
import app.lists.ItemListSource
import app.media.MediaState
import app.registry.SourceRegistry
import app.views.ViewState
import io.flutter.embedding.android.KeyboardManager
import io.flutter.plugins.pathprovider.Messages.PathProviderApi
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import permissions.ResultDispatcherTest
import testing.RecordingResult
import java.util.concurrent.CountDownLatch

class ChannelCallbackAdapterTest {
    /**
     * Collects everything the adapter passes to the reply callback; an empty list would mean no
     * reply was sent.
     */
    private fun replies(adapter: ChannelCallbackAdapter, message: Any?): List<Any?> {
        val replies = mutableListOf<Any?>()
        adapter.onMessage(message) { replies += it }
        return replies
    }

    @Test
    fun messagesReachTheApiOfTheirKind() {
        val on = object : ToggleHostApi {
            override fun isEnabled() = true
        }
        // A null message is enough for the toggle; its value comes back wrapped in a one-element
        // list.
        assertEquals(listOf(listOf(true)), replies(ChannelCallbackAdapter(on, 0), null))
        val broken = object : ToggleHostApi {
            override fun isEnabled(): Boolean = throw IllegalStateException("no toggle")
        }
        // A thrown exception becomes an error reply of its simple class name, its message and null
        // details, rather than being rethrown.
        assertEquals(listOf(listOf("IllegalStateException", "no toggle", null)), replies(ChannelCallbackAdapter(broken, 0), null))

        val paths = object : PathProviderApi {
            override fun d(arguments: List<Any?>): Any = "docs"
            override fun f(arguments: List<Any?>): Any = "other"
        }
        // Kind 9 routes to d, whereas ResultDispatcher with kind 5 reaches f.
        assertEquals(listOf(listOf("docs")), replies(ChannelCallbackAdapter(paths, 9), listOf<Any?>()))
        val client = object : GeneratedAndroidWebView.WebViewClientHostApi {
            override fun a(arguments: List<Any?>): Any = arguments.size
            override fun b(arguments: List<Any?>): Any = "b"
        }
        // Kind 42 reaches a, which gets the two-element argument list and replies 2.
        assertEquals(listOf(listOf(2)), replies(ChannelCallbackAdapter(client, 42), listOf(1, 2)))
    }

    @Test
    fun otherRolesActOnTheirTarget() {
        val events = mutableListOf<Any?>()
        ChannelCallbackAdapter(null, 1).invoke(object : ViewState {
            override fun invalidate() { events += "invalidated" }
        })
        ChannelCallbackAdapter(null, 2).invoke(object : MediaState {
            override fun reset() { events += "reset" }
        })
        val result = RecordingResult()
        // Kind 3 sends the value to the result as a success.
        ChannelCallbackAdapter(result, 3).invoke(1)
        assertEquals(listOf("success", 1), result.single())

        val registry = SourceRegistry()
        val source = object : ValueSource {}
        ChannelCallbackAdapter(registry, 0).handle(source)
        assertEquals(listOf(source), registry.sources)

        val latch = CountDownLatch(1)
        ChannelCallbackAdapter(latch, 0).then(ResultDispatcherTest.task(true, null, null))
        // A successful task counts the latch down to 0.
        assertEquals(0L, latch.count)

        val items = object : ItemListSource {
            override fun items(index: Int, spec: LayoutSpec, values: IntArray) = values.map { it + index }
        }
        // The adapter passes its arguments to items unchanged: 1 and 2 offset by 10 give 11 and
        // 12.
        assertEquals(listOf(11, 12), ChannelCallbackAdapter(items, 0).create(10, LayoutSpec(), intArrayOf(1, 2)))

        val handled = KeyboardManager.Responder.OnKeyEventHandledCallback { events += "key $it" }
        ChannelCallbackAdapter(handled, 0).onFrameworkResponse(true)
        val chrome = GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply<Void> { events += "chrome reply" }
        ChannelCallbackAdapter(chrome, 16).reply(null)
        assertEquals(listOf("invalidated", "reset", "key true", "chrome reply"), events)

        // The message classes flatten to their fields in order; an unset toggle field gives null.
        assertEquals(listOf(true), IsEnabledMessage(true).toList())
        assertEquals(listOf(null), ToggleMessage().toList())
    }
}
