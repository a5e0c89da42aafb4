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
