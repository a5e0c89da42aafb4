/*
 * Turns a function name and its arguments into a JavaScript call on window.omidBridge, guarded so
 * it does nothing when that object is undefined. The script runs in the given WebView. It runs
 * inline when the current thread is already on the view's handler looper, and is posted to that
 * handler otherwise.
 */
package app.webview.omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import tracking.ScriptRunnable;

public final class OmidJsBridge {
    public static final OmidJsBridge INSTANCE = new OmidJsBridge();

    // Builds a call to window.omidBridge and runs it on the WebView's thread
    public void callBridge(WebView webView, String functionName, Object... params) {
        // A null WebView means nothing is built or run.
        if (webView != null) {
            StringBuilder scriptBuilder = new StringBuilder(128);
            scriptBuilder.append("if(window.omidBridge!==undefined){omidBridge.");
            scriptBuilder.append(functionName);
            scriptBuilder.append("(");

            // Strings starting with { go in raw, other strings go in double quotes, null becomes
            // null, and other values use their string form. Every argument is followed by a comma,
            // and with no arguments the parentheses stay empty.
            if (params.length > 0) {
                for (Object param : params) {
                    if (param == null) {
                        scriptBuilder.append("null");
                    } else {
                        if (param instanceof String) {
                            String paramString = param.toString();

                            if (paramString.startsWith("{")) {
                                scriptBuilder.append(paramString);
                            } else {
                                scriptBuilder.append('"');
                                scriptBuilder.append(paramString);
                                scriptBuilder.append('"');
                            }
                        } else {
                            scriptBuilder.append(param);
                        }
                    }

                    scriptBuilder.append(",");
                }

                // Drops the trailing comma. For setState with "foregrounded" and "x" the script
                // becomes
                // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded","x")}.
                scriptBuilder.setLength(scriptBuilder.length() - 1);
            }

            scriptBuilder.append(")}");
            String script = scriptBuilder.toString();
            Handler handler = webView.getHandler();

            // A view with no handler, as when it is not attached, also runs the script right here.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webView, script);
            } else {
                handler.post(new ScriptRunnable(this, webView, script, 2));
            }
        }
    }

    public static void evaluateScript(WebView webView, String script) {
        // Null views and empty scripts are ignored.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException ignored) {
                webView.loadUrl("javascript: " + script);
            }
        }
    }
}
