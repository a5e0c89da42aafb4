package tracking

import android.webkit.WebView
import app.webview.omid.OmidJsBridge

/**
 * Evaluates [script] in [webView] when run; posted to the web view's handler when the bridge is
 * called off its thread. [kind] tells the posted tasks apart.
 */
class ScriptRunnable(
    @JvmField val bridge: OmidJsBridge,
    @JvmField val webView: WebView,
    @JvmField val script: String,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        OmidJsBridge.evaluateScript(webView, script)
    }
}
