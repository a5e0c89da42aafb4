package wallpapers.app

import android.content.Intent
import app.api.ApiClient
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerProcess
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
        // Frames come only as the test's clock moves: the screens animate without end (loading shimmer).
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val texts = AppHost.runUntil(activity, 20_000) { it.size > 2 }
        AppHost.screenshot(activity, File("target/start/start-screen.png"))
        println("start screen: $texts")
        assertTrue(texts.isNotEmpty())
    }
}
