package wallpapers.app

import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's start: the app starts from its launcher intent with the content server's replacement running. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartScreenTest : ContentServerTest() {
    @Test
    fun theAppStartsAndShowsItsFirstScreen() {
        val activity = AppHost.launch(server.url)
        // The menu shows the server's categories and collections (stubs/server/data/groups.json, in random order),
        // each card's title once its image is loaded.
        val categories = listOf("NATURE", "SPACE", "ABSTRACT", "ANIMALS", "CITIES", "3D")
        val collections = listOf("BLUE MOOD", "MINIMAL", "NIGHT", "DEPTH")
        fun showsGroups(texts: List<String>) = texts.any(categories::contains) && texts.any(collections::contains)
        val texts = AppHost.runUntilDrawn(activity, ::showsGroups)
        AppHost.screenshot(activity, File("target/start/start-screen.png"))
        println("start screen: $texts")
        assertTrue(showsGroups(texts))
    }
}
