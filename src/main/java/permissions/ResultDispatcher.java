/*
 * Adapter that holds a target object and an int type, and serves several callback interfaces by
 * casting target to what each one needs. handle, then and replySuccess each expect one fixed
 * target type. onMessage and reply switch on type to choose which channel API receives the
 * message. invoke alone ignores target and acts on its argument. A mismatched target and type
 * fails only when the method runs, with a ClassCastException.
 */
package permissions;

import actions.Action;

import callbacks.Callback;

import constants.Constants;

import eventbus.EventBus;

import events.Event;
import events.EventHandler;

import tasks.TaskCompletion;
import tasks.TaskContinuation;

import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;

import java.util.Map;

public final class ResultDispatcher implements Callback, EventHandler, TaskContinuation, BasicMessageChannel.MessageHandler, BasicMessageChannel.Reply {

    // Selects which target API a message or reply is forwarded to.
    public final int type;

    /**
     * Untyped receiver whose real type is set by the interface method called and, for onMessage
     * and reply, by type.
     */
    public final Object target;

    /**
     * Nothing ties target to type here; PermissionMethodHandler, for example, pairs a
     * MethodChannel.Result with type 0.
     */
    public ResultDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void handle(Event event) {
        EventBus.dispatch((EventBus) this.target, event);
    }

    /**
     * Here the target must be a MethodChannel.Result. The map is sent as the success value.
     */
    public final void replySuccess(Map map) {
        ((MethodChannel.Result) this.target).success(map);
    }

    @Override
    public final Object then(Task task) {
        // target must be a TaskCompletion, which receives the task's outcome.
        TaskCompletion completion = (TaskCompletion) this.target;
        int init = Constants.INIT;
        // A successful task copies its result. A failed task copies its exception only when one
        // exists, so a failure with a null exception leaves completion untouched.
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
        } else if (task.getException() != null) {
            completion.setException(task.getException());
        }
        return null;
    }

    /**
     * Casts its argument, not target, to Action and performs it, so type and target play no part.
     */
    @Override
    public final void invoke(Object obj) {
        ((Action) obj).perform();
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply basicMessageChannel$Reply) {
        // Types 4 to 11, 14 and 15 each select one API. For example, type 6 casts target to
        // SharedPreferencesApi and passes obj and the reply to its g method.
        switch (this.type) {
            case 4:
                GeneratedAndroidFirebaseCore.FirebaseCoreHostApi.f((GeneratedAndroidFirebaseCore.FirebaseCoreHostApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 5:
                io.flutter.plugins.pathprovider.Messages.PathProviderApi.f((io.flutter.plugins.pathprovider.Messages.PathProviderApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 6:
                io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi.g((io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 7:
                SharedPreferencesAsyncApi.Companion.d((SharedPreferencesAsyncApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 8:
                io.flutter.plugins.urllauncher.Messages.UrlLauncherApi.d((io.flutter.plugins.urllauncher.Messages.UrlLauncherApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 9:
                io.flutter.plugins.videoplayer.Messages.AndroidVideoPlayerApi.h((io.flutter.plugins.videoplayer.Messages.AndroidVideoPlayerApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 10:
                GeneratedAndroidWebView.CookieManagerHostApi.a((GeneratedAndroidWebView.CookieManagerHostApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 11:
                GeneratedAndroidWebView.FlutterAssetManagerHostApi.a((GeneratedAndroidWebView.FlutterAssetManagerHostApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 14:
                GeneratedAndroidWebView.WebChromeClientHostApi.e((GeneratedAndroidWebView.WebChromeClientHostApi) this.target, obj, basicMessageChannel$Reply);
                return;
            case 15:
                GeneratedAndroidWebView.WebSettingsHostApi.f((GeneratedAndroidWebView.WebSettingsHostApi) this.target, obj, basicMessageChannel$Reply);
                return;
            // Every other type, including 0, 12 and 13, lands here, so target must then be a
            // WebViewClientHostApi.
            default:
                GeneratedAndroidWebView.WebViewClientHostApi.b((GeneratedAndroidWebView.WebViewClientHostApi) this.target, obj, basicMessageChannel$Reply);
                return;
        }
    }

    @Override
    public final void reply(Object obj) {
        // Types 12 and 13 choose the JavaScript channel or WebChromeClient reply handler; obj is
        // handed on unchanged.
        switch (this.type) {
            case 12:
                GeneratedAndroidWebView.JavaScriptChannelFlutterApi.a((GeneratedAndroidWebView.JavaScriptChannelFlutterApi.Reply) this.target, obj);
                return;
            case 13:
                GeneratedAndroidWebView.WebChromeClientFlutterApi.i((GeneratedAndroidWebView.WebChromeClientFlutterApi.Reply) this.target, obj);
                return;
            // All other types use the WebViewClientFlutterApi reply, so target must be that Reply
            // type.
            default:
                GeneratedAndroidWebView.WebViewClientFlutterApi.i((GeneratedAndroidWebView.WebViewClientFlutterApi.Reply) this.target, obj);
                return;
        }
    }
}
