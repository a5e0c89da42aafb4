package wallpapers

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.progress.WallpaperListLoader
import app.settings2.FavouriteWallpapersRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.Wallpaper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gallery's list screens, opened as the app's navigation opens them: the favourites from the home's heart. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ListScreensTest : ContentServerTest() {
    /** Stores [count] of the server's nature wallpapers as favourites, as the preview's heart does. */
    private fun storeFavourites(count: Int) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val wallpapers = WallpaperListLoader("nature", null, 0, count, 0, "").load() as List<Wallpaper>
        wallpapers.forEach { GlobalContext.get().get<FavouriteWallpapersRepository>().syncFavourite(it) }
        assertTrue("the server's wallpapers: $wallpapers", wallpapers.size == count)
    }

    /** A wallpaper card of a grid: clickable, taller than wide, with no text. */
    private fun isCard(node: SemanticsNode) =
        SemanticsActions.OnClick in node.config && node.size.height > node.size.width && node.size.width > 100

    /** The wallpaper cards [activity] shows. */
    private fun cards(activity: Activity): Int {
        fun count(node: SemanticsNode): Int = (if (isCard(node)) 1 else 0) + node.children.sumOf(::count)
        return AppHost.roots(activity.window.decorView).sumOf(::count)
    }

    @Test
    fun theHomeHeartOpensTheFavouritesAndAFavouriteItsPreview() {
        val activity = AppHost.launch(server.url)
        storeFavourites(2)
        // The top bar's heart: the first of its two buttons with neither text nor description (the
        // other is premium, offered once the store's products are loaded; settings has a description).
        val plain = {
            AppHost.roots(activity.window.decorView).flatMap(AppHost::all).filter { node ->
                SemanticsActions.OnClick in node.config && node.boundsInRoot.bottom < 250f &&
                    node.children.none { SemanticsProperties.ContentDescription in it.config || SemanticsProperties.Text in it.config }
            }
        }
        AppHost.runUntilDrawn(activity) { plain().size == 2 }
        plain().minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.runUntilDrawn(activity) { "Settings" !in it && cards(activity) == 2 }
        AppHost.screenshot(activity, File("target/screens/favourites.png"))
        assertEquals("the favourites' cards", 2, cards(activity))
        AppHost.tapNode(activity, ::isCard)
        // The preview takes the screen (no cards, no back button) with its buttons: the favourite's layouts came back.
        val shown = AppHost.shows(activity, "Set wallpaper", "Share", name = "favourite-preview")
        assertTrue("preview: $shown", cards(activity) == 0 && "Back" !in shown)
    }
}
