package splashscreen

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * The system splash screen of API 31+, handed on to androidx core-splashscreen. install() must run
 * before the two setters, and before the activity's super.onCreate.
 */
open class SplashScreenCompat(private val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    fun install() {
        splashScreen = activity.installSplashScreen()
    }

    fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        installed().setKeepOnScreenCondition(condition)
    }

    fun setOnExitAnimationListener(listener: SplashScreen.OnExitAnimationListener) {
        installed().setOnExitAnimationListener(listener)
    }

    private fun installed(): SplashScreen =
        splashScreen ?: activity.installSplashScreen().also { splashScreen = it }
}
