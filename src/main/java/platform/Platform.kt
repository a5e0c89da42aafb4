package platform

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.compositionContext as viewCompositionContext

/** The accessibility settings compose reads, such as how long messages stay. */
typealias AccessibilityInfo = AccessibilityManager

/** The platform's accessibility manager, which recommends how long content stays shown. */
class AndroidAccessibilityInfo(@JvmField val manager: android.view.accessibility.AccessibilityManager) : AccessibilityManager {
    override fun calculateRecommendedTimeoutMillis(
        originalTimeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        containsControls: Boolean,
    ): Long {
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        var flags = 0
        if (containsIcons) flags = flags or android.view.accessibility.AccessibilityManager.FLAG_CONTENT_ICONS
        if (containsText) flags = flags or android.view.accessibility.AccessibilityManager.FLAG_CONTENT_TEXT
        if (containsControls) flags = flags or android.view.accessibility.AccessibilityManager.FLAG_CONTENT_CONTROLS
        val recommended = if (android.os.Build.VERSION.SDK_INT >= 29) {
            manager.getRecommendedTimeoutMillis(originalTimeoutMillis.toInt(), flags)
        } else {
            originalTimeoutMillis.toInt()
        }
        return if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
    }
}

/** The composition context a view's compositions are children of. */
var View.compositionContext: CompositionContext?
    get() = viewCompositionContext
    set(value) {
        viewCompositionContext = value
    }
/** Opens links in the app that handles them. */
typealias UriOpener = androidx.compose.ui.platform.UriHandler

/** Composition locals of the platform. */
object PlatformLocals {
    @JvmField
    val uriHandler: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.UriHandler> =
        androidx.compose.ui.platform.LocalUriHandler
}

/** What the device can run. */
object DeviceSupport {
    /** Whether the device runs OpenGL ES 3, which the fluid wallpapers need. */
    @JvmStatic
    val isSupported: Boolean
        get() {
            val context = org.koin.core.context.GlobalContext.getOrNull()?.get<android.content.Context>() ?: return false
            val manager = context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager?
                ?: return false
            return manager.deviceConfigurationInfo.reqGlEsVersion >= 0x30000
        }
}
