// Stand-in for the webview plugin's WebChromeClientHostApiImpl: confirms a JavaScript dialog once
// the framework has answered it.
package io.flutter.plugins.webviewflutter;

import android.webkit.JsResult;

public final class WebChromeClientHostApiImpl {
    private WebChromeClientHostApiImpl() {
    }

    public static final class WebChromeClientImpl {
        private WebChromeClientImpl() {
        }

        public static void g(JsResult result, Void frameworkReply) {
            result.confirm();
        }
    }
}
