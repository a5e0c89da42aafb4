package wallpapers

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.api.ApiClient
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerProcess
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenChestsScreen
import app.wallpaper9.OpenWheelSpinScreen
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import wallpapers.app.MainActivity

/** The app's screens, opened as its own navigation opens them: deep links, the home's buttons, the settings' rows. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ScreensTest {
    companion object {
        private lateinit var server: ContentServerProcess

        @BeforeClass @JvmStatic
        fun startServer() { server = ContentServerProcess(); System.setProperty("content.server.url", server.url) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    private fun launch(link: DeepLinkable?): Activity = AppHost.launch(server.url, link)

    /** Waits for [text] on the screen, then taps the node that shows it (or its nearest clickable parent). */
    private fun tap(activity: Activity, text: String) {
        AppHost.runUntil(activity) { text in it }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node
            else node.children.firstNotNullOfOrNull(::find)
        fun roots(view: View): List<SemanticsNode> =
            (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        var node = roots(activity.window.decorView).firstNotNullOfOrNull(::find) ?: error("no '$text' on the screen")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("'$text' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shows(activity: Activity, vararg texts: String, name: String) {
        val shown = AppHost.runUntil(activity) { it.containsAll(texts.toList()) }
        AppHost.screenshot(activity, File("target/screens/$name.png"))
        println("SCREEN $name: $shown")
        assertTrue("$name shows ${texts.toList()}: $shown", shown.containsAll(texts.toList()))
    }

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
