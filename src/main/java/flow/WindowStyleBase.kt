package flow

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Lays the window out edge to edge and colours the system bars, one subclass per API level. The
 * base does nothing. The dark flags are the results of each bar style's dark-mode detection.
 */
open class WindowStyleBase {
    open fun apply(
        statusBarColor: BarStyle,
        navBarColor: BarStyle,
        window: Window,
        view: View,
        statusBarLight: Any?,
        darkContentBar: Any?,
    ) {
    }

    open fun adjustCutoutMode(window: Window) {
    }
}

@RequiresApi(Build.VERSION_CODES.O)
open class WindowStyleApi26 : WindowStyleBase() {
    override fun apply(
        statusBarColor: BarStyle,
        navBarColor: BarStyle,
        window: Window,
        view: View,
        statusBarLight: Any?,
        darkContentBar: Any?,
    ) {
        val statusBarIsDark = statusBarLight as Boolean
        val navigationBarIsDark = darkContentBar as Boolean
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarColor.getScrim(statusBarIsDark)
        window.navigationBarColor = navBarColor.getScrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

@RequiresApi(Build.VERSION_CODES.P)
open class WindowStyleApi28 : WindowStyleApi26() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
open class WindowStyleApi29 : WindowStyleApi28() {
    override fun apply(
        statusBarColor: BarStyle,
        navBarColor: BarStyle,
        window: Window,
        view: View,
        statusBarLight: Any?,
        darkContentBar: Any?,
    ) {
        val statusBarIsDark = statusBarLight as Boolean
        val navigationBarIsDark = darkContentBar as Boolean
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarColor.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = navBarColor.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced =
            navBarColor.nightMode == android.app.UiModeManager.MODE_NIGHT_AUTO
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

@RequiresApi(Build.VERSION_CODES.R)
open class WindowStyleApi30 : WindowStyleApi29() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
