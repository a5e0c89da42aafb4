package a5

import android.view.accessibility.AccessibilityManager

/** Accessibility settings on SDK 34 and up: [l] whether high-contrast text is on. */
object b_2 {
    @JvmStatic
    @android.annotation.TargetApi(34)
    fun l(manager: AccessibilityManager): Boolean = manager.isHighTextContrastEnabled
}
