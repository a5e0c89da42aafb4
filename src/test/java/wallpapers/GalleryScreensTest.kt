package wallpapers

import androidx.compose.ui.semantics.SemanticsActions
import android.app.Activity
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerProcess
import app.wallpaper9.OpenCategoriesScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gallery's group screens, opened as the app's navigation opens them. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class GalleryScreensTest {
    companion object {
        private lateinit var server: ContentServerProcess

        @BeforeClass @JvmStatic
        fun startServer() { server = ContentServerProcess(); System.setProperty("content.server.url", server.url) }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    /** The wallpaper list screen shows its group's type tabs (the server's wallpapers are SIMPLE or LAYOUTS). */
    private fun showsAList(activity: Activity, name: String) = AppHost.shows(activity, "SIMPLE", name = name)

    @Test
    fun theCategoriesScreenOpensFromItsDeepLinkAndOpensAGroup() {
        val activity = AppHost.launch(server.url, OpenCategoriesScreen)
        AppHost.shows(activity, "All categories", name = "categories")
        // A group's card: its image (wide) is what takes the tap.
        AppHost.tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.width > it.size.height && it.size.height > 150 }
        showsAList(activity, "group-list")
    }
}
