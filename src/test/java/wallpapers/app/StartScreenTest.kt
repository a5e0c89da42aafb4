package wallpapers.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.api.ApiClient
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerProcess
import java.io.File
import java.nio.ByteBuffer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The README's start: the app starts from its launcher intent with the content server's replacement running. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartScreenTest {

    companion object {
        private lateinit var server: ContentServerProcess

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServerProcess()
            System.setProperty("content.server.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
        }
    }

    @Test
    fun theAppStartsAndShowsItsFirstScreen() {
        ApiClient.urls.baseUrl = server.url
        // Installed from the store (the start reads the install source, which Robolectric records for no package).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setInstallSourceInfo(RuntimeEnvironment.getApplication().packageName, "com.android.vending", "com.android.vending")
        // Frames come only as the test's clock moves: the screens animate without end (loading shimmer).
        ShadowChoreographer.setPaused(true)
        // The native graphics' buffer classes are looked up once, here on the test's thread: looked up first on an image
        // loader's thread, they are not found and the process aborts.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // The window is laid out (and its images sized and loaded) as it is drawn. The menu shows the server's
        // categories and collections (stubs/server/data/groups.json, in random order), each card's title once its
        // image is loaded.
        val categories = listOf("NATURE", "SPACE", "ABSTRACT", "ANIMALS", "CITIES", "3D")
        val collections = listOf("BLUE MOOD", "MINIMAL", "NIGHT", "DEPTH")
        fun showsGroups(texts: List<String>) = texts.any(categories::contains) && texts.any(collections::contains)
        val view = activity.window.decorView
        val canvas by lazy { Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) }
        val texts = AppHost.runUntil(activity, 60_000) { if (view.width > 0) view.draw(canvas); showsGroups(it) }
        AppHost.screenshot(activity, File("target/start/start-screen.png"))
        println("start screen: $texts")
        assertTrue(showsGroups(texts))
    }
}
