/*
 * Runs the launch screen: the constructor records an entry event, then onCreate picks how the
 * splash is shown, styles the system bars for the device's API level, and only then calls
 * super.onCreate and sets the Compose content. SplashState is shared between instances, so it
 * decides whether later launches skip the splash. The theme, the splash setup and the window
 * styling all happen before super.onCreate.
 */
package wallpapers.app

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics2.AnalyticsReporter
import app.color.ServiceBridge
import com.hd.live.wallpaper.hd.parallax.R
import app.ui2.ComposeLambda
import app.backpress.ComposeActivityHelper
import content.MainContent
import flow.BarStyle
import flow.DefaultScrims
import flow.WindowStyleApi26
import flow.WindowStyleApi28
import flow.WindowStyleApi29
import flow.WindowStyleApi30
import flow.WindowStyleBase
import helpers.m
import x1.d_2 as ComposableLambda
import splash.SplashState
import splashscreen.SplashScreenCompat
import splashscreen.SplashScreenCompatLegacy

class MainActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Runs when the instance is constructed, before onCreate, so the entry event is recorded for
     * every new instance, including ones the system recreates.
     */
    init {
        AnalyticsReporter.reportEventWithParams(
            "App_Entry_Point_Init",
            "EntryPoint" to "MainActivity"
        )
        m.L("App_Entry_Point_Init", "EntryPoint" to "MainActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isSplashShown = SplashState.isSplashShown
        AnalyticsReporter.reportEvent("Native_Splash_Show")
        m.K("Native_Splash_Show")
        // The flag is set before the branch below, so any later instance in the same process reads
        // it as already true.
        SplashState.isSplashShown = true
        when {
            // When SplashState.isReady is set, no splash is installed and the activity switches
            // straight to Theme_Wallpaper2.
            SplashState.isReady -> {
                setTheme(R.style.Theme_Wallpaper2)
            }

            // API 31 and above use SplashScreenCompat and lower levels use the legacy class, but
            // both get the same keep-on-screen condition and exit listener.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                //api31+
                SplashScreenCompat(this).apply {
                    install()

                    setKeepOnScreenCondition(ServiceBridge(26))
                    setOnExitAnimationListener(ServiceBridge(27))
                }
            }

            //below api31
            else -> {
                SplashScreenCompatLegacy(this).apply {
                    install()

                    setKeepOnScreenCondition(ServiceBridge(26))
                    setOnExitAnimationListener(ServiceBridge(27))
                }
            }
        }

        // edge to edge
        val statusBarColorProvider = ComposeLambda(7)
        // The status bar gets 0 for both scrims, while the navigation bar below gets the light and
        // dark DefaultScrims.
        val statusBarStyle = BarStyle(0, 0, statusBarColorProvider)
        val lightScrim = DefaultScrims.light
        val darkScrim = DefaultScrims.dark
        val navBarColorProvider = ComposeLambda(7)
        val navBarStyle = BarStyle(lightScrim, darkScrim, navBarColorProvider)

        val view = window.decorView
        // Both providers are called with the decor view's resources, and their results are passed
        // on as statusBarLight and darkContentBar.
        val isLight = statusBarColorProvider.invoke(view.resources)
        val isDark = navBarColorProvider.invoke(view.resources)
        // The checks run from the highest API level down, so the first match wins; an API 29
        // device fails the R check and gets WindowStyleApi29.
        val windowStyle = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowStyleApi30()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                WindowStyleApi29()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                WindowStyleApi28()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                WindowStyleApi26()
            }

            else -> {
                WindowStyleBase()
            }
        }

        windowStyle.apply(
            statusBarColor = statusBarStyle,
            navBarColor = navBarStyle,
            window = window,
            view = view,
            statusBarLight = isLight,
            darkContentBar = isDark
        )
        windowStyle.adjustCutoutMode(window = window)

        // Runs only after the theme and window setup above, so the superclass starts from a window
        // that is already configured.
        super.onCreate(savedInstanceState)

        ComposeActivityHelper.setContent(
            this,
            ComposableLambda(-985597634, MainContent(savedInstanceState, 7), true)
        )
    }
}
