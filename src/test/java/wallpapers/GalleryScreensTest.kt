package wallpapers

import androidx.compose.ui.semantics.SemanticsActions
import android.app.Activity
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerProcess
import app.wallpaper9.OpenCategoriesScreen
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gallery's screens, opened as the app's navigation opens them: the home's cards, the lists, the preview. */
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

        // The home's category cards show the categories' titles (stubs/server/data/groups.json) in capitals.
        private val categories = listOf("NATURE", "SPACE", "ABSTRACT", "ANIMALS", "CITIES", "3D")
    }

    /** The wallpaper list screen shows its group's type tabs (the server's wallpapers are SIMPLE or LAYOUTS). */
    private fun showsAList(activity: Activity, name: String) = AppHost.shows(activity, "SIMPLE", name = name)

    @Test
    fun aCategoryCardOpensItsWallpaperListAndAWallpaperThePreview() {
        val activity = AppHost.launch(server.url)
        AppHost.tap(activity) { it in categories }
        showsAList(activity, "category-list")
        // The grid's wallpaper cards are taller than wide and show no text.
        AppHost.tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }
        val shown = AppHost.runUntilDrawn(activity) { "SIMPLE" !in it }
        AppHost.screenshot(activity, File("target/screens/preview.png"))
        println("SCREEN preview: $shown")
        assertTrue("preview: $shown", "SIMPLE" !in shown)
    }

    @Test
    fun theCategoriesScreenOpensFromItsDeepLinkAndOpensAGroup() {
        val activity = AppHost.launch(server.url, OpenCategoriesScreen)
        AppHost.shows(activity, "All categories", name = "categories")
        // A group's card: its image (wide) is what takes the tap.
        AppHost.tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.width > it.size.height && it.size.height > 150 }
        showsAList(activity, "group-list")
    }
}
