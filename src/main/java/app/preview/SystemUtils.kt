/*
 * Static wrappers over platform process, package, WebView and Handler APIs, marked @JvmStatic for
 * Java callers.
 */
package app.preview

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import wallpapers.app.MainApplication

object SystemUtils {

    @JvmStatic
    fun currentProcessName(application: MainApplication) = runCatching {
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else {
            Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                .invoke(null) as String
        }
    }.getOrNull()

    /**
     * The following wrappers contain no SDK check, and each API they call exists only from API 28,
     * so callers must check the version first.
     */
    @JvmStatic
    fun getVersionCode(info: PackageInfo): Long = info.longVersionCode

    @JvmStatic
    fun getProcessName2(): String = Application.getProcessName()

    @JvmStatic
    fun getWebViewClassLoader(): ClassLoader = WebView.getWebViewClassLoader()

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

    @JvmStatic
    fun getWebViewLooper(view: WebView): Looper = view.webViewLooper

    @JvmStatic
    fun Handler.postDelayedWithParams(
        r: Runnable,
        token: Map<*, *>?,
        delayMillis: Long
    ): Boolean = postDelayed(r, token, delayMillis)
}
