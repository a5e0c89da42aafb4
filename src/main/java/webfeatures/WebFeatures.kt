package webfeatures

import android.os.Build
import android.webkit.WebView

/** WebView features the ad SDK's initialization asks about. */
object WebFeatures {
    /** Reading the WebView's user agent off the main thread. */
    @JvmField
    val userAgentFeature = WebFeature()

    class WebFeature {
        /** Whether a WebView provider is installed (queried from API 26, where the platform tells). */
        fun isSupported(): Boolean =
            Build.VERSION.SDK_INT >= 26 && WebView.getCurrentWebViewPackage() != null
    }
}
