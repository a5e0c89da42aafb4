package adsession

import android.webkit.WebView
import app.webview.omid.OmidJsBridge
import viewref.WeakViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * An Open Measurement ad session on a web view: it is known to the page's measurement script by
 * its session id, and the app's state signals are sent to that script through the bridge.
 */
class AdSession(webView: WebView?, sessionId: String = UUID.randomUUID().toString()) {
    /** Holds the session's web view (a [WeakViewHolder]). */
    @JvmField
    val webViewHolder: Any = WeakViewHolder(webView)

    /** The session's id (a String). */
    @JvmField
    val sessionId: Any = sessionId

    /** The session's web view, or null once it is gone. */
    fun getWebView(): WebView? = (webViewHolder as WeakViewHolder).get() as WebView?

    /** Tells the page's script when the app was last active; null sends nothing. */
    fun setLastActiveDate(date: Date?) {
        if (date == null) return
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        OmidJsBridge.INSTANCE.callBridge(getWebView(), "setLastActivity", "{\"date\":\"${format.format(date)}\"}")
    }
}
