package wallpapers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home host's tab row: the menu and the fluids. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeTabsTest : ContentServerTest() {
    @Test
    fun theTabRowSwitchesToTheFluidsTab() {
        val activity = AppHost.launch(server.url)
        AppHost.shows(activity, "Categories", "Collections", "MENU", "FLUIDS", name = "home-menu-tab")
        // The tab whose icon is described as [tab] is the selected one.
        fun selected(tab: String) = AppHost.roots(activity.window.decorView).flatMap(AppHost::all).any { node ->
            node.config.getOrNull(SemanticsProperties.Selected) == true &&
                AppHost.all(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(tab) == true }
        }
        assertTrue("the menu tab is selected at the start", selected("MENU") && !selected("FLUIDS"))
        AppHost.tap(activity) { it == "FLUIDS" }
        val fluids = AppHost.runUntilDrawn(activity) { selected("FLUIDS") }
        AppHost.screenshot(activity, File("target/screens/home-fluids-tab.png"))
        assertTrue("the fluids tab is selected: $fluids", selected("FLUIDS") && !selected("MENU"))
        assertTrue("the menu's sections give way: $fluids", fluids.none { it in listOf("Categories", "Collections", "Your gallery") })
    }
}
