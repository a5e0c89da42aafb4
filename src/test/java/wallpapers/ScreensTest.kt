package wallpapers

import android.app.Activity
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenChestsScreen
import app.wallpaper9.OpenWheelSpinScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's screens, opened as its own navigation opens them: deep links, the home's buttons, the settings' rows. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ScreensTest : ContentServerTest() {
    private fun launch(link: DeepLinkable?): Activity = AppHost.launch(server.url, link)

    private fun tap(activity: Activity, text: String) = AppHost.tap(activity) { it == text }

    private fun shows(activity: Activity, vararg texts: String, name: String) = AppHost.shows(activity, *texts, name = name)

    @Test
    fun theChestScreenOpensFromItsDeepLink() {
        shows(launch(OpenChestsScreen), "Free chests", "Watch ad", name = "chest")
    }

    @Test
    fun theWheelScreenOpensFromItsDeepLink() {
        shows(launch(OpenWheelSpinScreen), "Wheel of fortune", "Spin", name = "wheel")
    }

    @Test
    fun settingsAndItsScreensOpenFromTheHome() {
        val activity = launch(null)
        tap(activity, "Settings")
        shows(activity, "Language", "Clear cache", name = "settings")
        tap(activity, "Language")
        shows(activity, "English", "Deutsch (German)", name = "language")
    }
}
