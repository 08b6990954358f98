/*
 * Routes many interface callbacks through one class. Each override casts the stored target, or the
 * incoming argument, to the type that callback expects, then acts on it or hands it to a static
 * helper of that type. Overrides that branch on kind use it to choose the handler, and the rest
 * ignore kind. A target of the wrong type fails with ClassCastException at the cast, so each kind
 * must be built with a matching target.
 */
package unnamed

import android.webkit.JsResult
import app.callbacks.StateCallback
import app.deferred.ValueSource
import app.deferred.ValueSourceHandler
import app.errors.ErrorResponses
import app.layout.LayoutSpec
import app.listeners.StateListener
import app.lists.ItemListFactory
import app.lists.ItemListSource
import app.lists.ItemLists
import app.media.MediaState
import app.registry.SourceRegistry
import app.tasks.TaskContinuation
import app.views.ViewState
import com.google.android.gms.tasks.Task
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager.Responder.OnKeyEventHandledCallback
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.FirebaseAppHostApi
import io.flutter.plugins.pathprovider.Messages.PathProviderApi
import io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
import io.flutter.plugins.videoplayer.Messages.AndroidVideoPlayerApi
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView
import io.flutter.plugins.webviewflutter.WebChromeClientHostApiImpl.WebChromeClientImpl
import java.util.concurrent.CountDownLatch

/**
 * One implementation of several callback and message-handler interfaces.
 * [kind] selects the handler a call runs; [target] is the object that handler
 * acts on.
 */
class ChannelCallbackAdapter(
    val target: Any?,
    val kind: Int,
) :
    BasicMessageChannel.MessageHandler<Any?>,
    StateListener,
    ItemListFactory,
    TaskContinuation,
    ValueSourceHandler,
    StateCallback,
    KeyEventChannel.EventResponseHandler,
    BasicMessageChannel.Reply<Any?>,
    GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply<Any?> {

    /**
     * Kind 1 treats state as ViewState, and kind 3 sends it as the success of the target
     * MethodChannel.Result. Every other kind treats it as MediaState. A state of the other type
     * throws ClassCastException.
     */
    override fun invoke(state: Any?) {
        when (kind) {
            1 -> (state as ViewState).invalidate()
            3 -> (target as MethodChannel.Result).success(state)
            else -> (state as MediaState).reset()
        }
    }

    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>,
    ) {
        // Kind 0 answers in place. Kinds 8 to 19, except 16, pass the target, message and reply to
        // the matching API type's static helper. Every other kind falls to the
        // WebViewClientHostApi branch, including 16, 1 to 7 and values above 19.
        when (kind) {
            0 -> {
                // The incoming message is ignored, and the reply is a one-element list holding
                // isEnabled(), for example [true].
                val api = target as ToggleHostApi
                val list: List<Any?> = try {
                    listOf(api.isEnabled())
                } catch (e: Throwable) {
                    // Any Throwable from isEnabled, Errors included, is caught here. The list
                    // ErrorResponses.wrap builds from it is what reply.reply sends, so the
                    // exception does not escape onMessage.
                    ErrorResponses.wrap(e)
                }
                reply.reply(list)
            }
            // These branches all share one shape: the message and reply pass unchanged, together
            // with the cast target.
            8 -> FirebaseAppHostApi.e(target as FirebaseAppHostApi, message, reply)
            9 -> PathProviderApi.d(target as PathProviderApi, message, reply)
            10 -> SharedPreferencesApi.h(target as SharedPreferencesApi, message, reply)
            11 -> SharedPreferencesAsyncApi.Companion.c(target as SharedPreferencesAsyncApi, message, reply)
            12 -> UrlLauncherApi.e(target as UrlLauncherApi, message, reply)
            13 -> AndroidVideoPlayerApi.a(target as AndroidVideoPlayerApi, message, reply)
            14 -> GeneratedAndroidWebView.FlutterAssetManagerHostApi.b(
                target as GeneratedAndroidWebView.FlutterAssetManagerHostApi,
                message,
                reply
            )
            15 -> GeneratedAndroidWebView.JavaObjectHostApi.a(
                target as GeneratedAndroidWebView.JavaObjectHostApi,
                message,
                reply
            )
            17 -> GeneratedAndroidWebView.WebChromeClientHostApi.f(
                target as GeneratedAndroidWebView.WebChromeClientHostApi,
                message,
                reply
            )
            18 -> GeneratedAndroidWebView.WebSettingsHostApi.n(
                target as GeneratedAndroidWebView.WebSettingsHostApi,
                message,
                reply
            )
            19 -> GeneratedAndroidWebView.WebStorageHostApi.b(
                target as GeneratedAndroidWebView.WebStorageHostApi,
                message,
                reply
            )
            else -> GeneratedAndroidWebView.WebViewClientHostApi.a(
                target as GeneratedAndroidWebView.WebViewClientHostApi,
                message,
                reply
            )
        }
    }

    override fun handle(source: ValueSource) {
        // Ignores kind, so any adapter receiving this call must hold a SourceRegistry target.
        SourceRegistry.receive(target as SourceRegistry, source)
    }

    override fun then(task: Task<*>): Any? {
        // Counts the latch down once per call whatever the task's outcome, since the task is never
        // inspected. A thread waiting on the latch resumes only after as many calls as the latch's
        // initial count.
        val latch = target as CountDownLatch
        latch.countDown()
        // Always returns null, so a chained continuation gets no value from this step.
        return null
    }

    override fun create(index: Int, spec: LayoutSpec, values: IntArray): List<Any?> {
        // Ignores kind and passes index, spec and values through unchanged to ItemLists.build with
        // the target.
        return ItemLists.build(target as ItemListSource, index, spec, values)
    }

    override fun onFrameworkResponse(handled: Boolean) {
        // Ignores kind. The handled flag is passed with the target callback to
        // KeyChannelResponder's static helper.
        KeyChannelResponder.a(target as OnKeyEventHandledCallback, handled)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reply(reply: Any?) {
        // Kind 16 forwards to the WebChromeClientFlutterApi helper. Every other kind needs a
        // JsResult target and a reply that is null or a Void, because any other value fails the
        // Void? cast.
        when (kind) {
            16 -> GeneratedAndroidWebView.WebChromeClientFlutterApi.g(
                target as GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply<Void>,
                reply
            )
            else -> WebChromeClientImpl.g(target as JsResult, reply as Void?)
        }
    }
}
