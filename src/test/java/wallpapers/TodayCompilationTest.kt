package wallpapers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.actions.StepRunner
import app.progress.ProgressConfig
import app.settings2.DatabaseQuery
import app.settings2.PreferencesRepository
import app.settings2.TodayTopWallpapersRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Today's compilation: the start's host check and compilation steps, and the home menu's row they fill. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class TodayCompilationTest : ContentServerTest() {
    private fun compilation() = runBlocking { GlobalContext.get().get<TodayTopWallpapersRepository>().loadPage(0, Int.MAX_VALUE) }
    private fun shownAt() = runBlocking { GlobalContext.get().get<PreferencesRepository>().appPrefs.first() }.lastTopUpdateDate

    /** A start of the app as a new process makes it (the host not checked, the start-up steps not run), up to its home. */
    private fun start(serverUrl: String): Activity {
        ProgressConfig.enabled = false
        GlobalContext.get().get<StepRunner>().running.set(false)
        val activity = AppHost.launch(serverUrl)
        AppHost.runUntilDrawn(activity) { "MENU" in it }
        return activity
    }

    /** The wallpaper cards (the tall clickable nodes) on the screen, in tree order. */
    private fun cards(activity: Activity): List<SemanticsNode> = AppHost.roots(activity.window.decorView).flatMap(AppHost::all)
        .filter { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }

    /** The colour drawn at the centre of [bounds] (the whole screen by default) on [activity]'s screen. */
    private fun centre(activity: Activity, bounds: Rect? = null): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val at = (bounds ?: Rect(0f, 0f, view.width.toFloat(), view.height.toFloat())).center
        return bitmap.getPixel(at.x.toInt(), at.y.toInt())
    }

    @Test
    fun theStartCompilesTodaysWallpapersWhichTheHomeShowsAndATapPreviews() {
        val activity = start(server.url)
        val today = compilation()
        val groups = runBlocking { GlobalContext.get().get<DatabaseQuery>().loadAll() }.map { it.id }
        assertTrue("the host answered", ProgressConfig.enabled)
        assertTrue("today's $today", today.size in 1..helpers.m.w().getLong("WallpaperCount_DayCompilation_MainScreen"))
        assertTrue("today's of the stored groups $groups: $today", today.all { it.groupIds.any(groups::contains) })
        assertTrue("today's of several groups: $today", groups.none { group -> today.all { group in it.groupIds } })
        assertTrue(shownAt() != null)
        // The menu's first row shows them in their stored order; a tap opens the preview at that wallpaper (its page
        // shows the image its card shows: the server's images differ in colour).
        AppHost.shows(activity, "Wallpapers", "Categories", name = "home-today-compilation")
        val top = cards(activity).first().boundsInRoot.top
        val row = cards(activity).filter { it.boundsInRoot.top == top && it.boundsInRoot.right <= activity.window.decorView.width }
        assertTrue("the row's ${row.size} cards of today's ${today.size}", row.size in 1..today.size)
        AppHost.runUntilDrawn(activity) { row.all { centre(activity, it.boundsInRoot) !in setOf(0xFF2A2A2A.toInt(), 0xFFF0F5F9.toInt()) } }
        val colours = row.map { centre(activity, it.boundsInRoot) }
        assertEquals("the cards' colours $colours", colours.size, colours.toSet().size)
        val index = minOf(1, row.size - 1)
        row[index].config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.runUntilDrawn(activity) { "Categories" !in it && centre(activity) in colours }
        AppHost.shows(activity, "Set wallpaper", name = "today-compilation-preview")
        assertEquals(colours[index], centre(activity))
    }

    @Test
    fun theCompilationIsFetchedOnlyWhileTheHostAnswersAndOnceADay() {
        // The content server down: its check leaves the gate off, nothing is compiled, and the home opens at once.
        val began = System.currentTimeMillis()
        start("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val took = System.currentTimeMillis() - began
        assertTrue("the home after $took ms", took < 10_000)
        assertFalse(ProgressConfig.enabled)
        assertTrue(compilation().isEmpty() && shownAt() == null)
        // Today's compilation already fetched: the next start, the host answering, fetches none.
        runBlocking { GlobalContext.get().get<PreferencesRepository>().saveLastCompilationShownAt(Clock.System.now()) }
        val shown = shownAt()
        start(server.url)
        assertTrue(ProgressConfig.enabled)
        assertTrue(compilation().isEmpty())
        assertEquals(shown, shownAt())
    }
}
