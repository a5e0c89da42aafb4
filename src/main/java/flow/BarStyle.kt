package flow

import android.app.UiModeManager
import android.content.res.Resources
import android.graphics.Color

/**
 * Style of one system bar for edge-to-edge drawing: the scrim drawn behind the bar in light and in
 * dark mode, and how dark mode is told from the resources. The bar follows the system's night mode.
 */
class BarStyle(
    val lightScrim: Int,
    val darkScrim: Int,
    val detectDarkMode: (Resources) -> Any?,
) {
    val nightMode: Int = UiModeManager.MODE_NIGHT_AUTO

    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    /** With the night mode left to the system, the bar stays transparent and the system adds contrast. */
    fun getScrimWithEnforcedContrast(isDark: Boolean): Int = when {
        nightMode == UiModeManager.MODE_NIGHT_AUTO -> Color.TRANSPARENT
        isDark -> darkScrim
        else -> lightScrim
    }
}

/** The default scrims of the navigation bar. */
object DefaultScrims {
    @JvmField
    val light: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val dark: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
