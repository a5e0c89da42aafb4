package wallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.service.wallpaper.WallpaperService
import com.hd.live.wallpaper.hd.parallax.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings2.FavouriteWallpapersRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.OpenRandomWallpaper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import wallpapers.dynamic.ui.DynamicWallpaperAlternateService
import wallpapers.dynamic.ui.DynamicWallpaperService

/** The wallpaper preview, opened as the app opens it: from a wallpaper list, from the home, and as the lucky wallpaper. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreviewScreenTest : ContentServerTest() {
    private fun favourites() = runBlocking { GlobalContext.get().get<FavouriteWallpapersRepository>().loadAllFavourites() }

    @Test
    fun aListsWallpaperShowsItsLayoutAndIsFavourited() {
        val activity = AppHost.launchListsWallpaper(server.url, "preview-list")
        // The page's layout is loaded (downloaded into the cache) and its buttons show.
        AppHost.shows(activity, "Set wallpaper", name = "preview-wallpaper")

        val favourite = { node: androidx.compose.ui.semantics.SemanticsNode -> SemanticsProperties.ToggleableState in node.config }
        AppHost.tapNode(activity, favourite)
        AppHost.runUntil(activity) { favourites().isNotEmpty() }
        assertEquals(1, favourites().size)
        AppHost.tapNode(activity, favourite)
        AppHost.runUntil(activity) { favourites().isEmpty() }
        assertTrue(favourites().isEmpty())
    }

    @Test
    fun aDynamicWallpaperOfTheHomeIsSetThroughTheLiveWallpaperChooser() {
        val activity = AppHost.launch(server.url)
        // The home's row of dynamic wallpapers (scrolled to) and its first card (cards are the tall nodes).
        val title = { nodes: List<SemanticsNode> -> nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Dynamic wallpapers" } == true } }
        AppHost.runUntilDrawn(activity) {
            val nodes = AppHost.roots(activity.window.decorView).flatMap(AppHost::all)
            // Scrolled until the row's title is near the top of the list.
            val top = title(nodes)?.boundsInRoot?.top ?: Float.MAX_VALUE
            if (top > 400f) nodes.firstOrNull(::scrolls)?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 300f) }
            top <= 400f
        }
        val nodes = AppHost.roots(activity.window.decorView).flatMap(AppHost::all)
        val below = title(nodes)!!.boundsInRoot.bottom
        nodes.filter { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 && it.boundsInRoot.top >= below }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.tap(activity) { it == "Set wallpaper" }
        AppHost.runUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(activity, DynamicWallpaperService::class.java),
            chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java),
        )

        // Once the user took it in the chooser, the service is the active wallpaper, and the next
        // set names its twin (the chooser previews a service that is not running).
        activate(ComponentName(activity, DynamicWallpaperService::class.java), R.xml.wallpaper_dynamic)
        AppHost.tap(activity) { it == "Set wallpaper" }
        AppHost.runUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(
            ComponentName(activity, DynamicWallpaperAlternateService::class.java),
            shadowOf(activity).nextStartedActivity.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java),
        )
    }

    /** Makes [service] the active live wallpaper, as the system does when the chooser's user sets it. */
    private fun activate(service: ComponentName, meta: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = service.packageName
            name = service.className
            applicationInfo = app.applicationInfo
            metaData = Bundle().apply { putInt(WallpaperService.SERVICE_META_DATA, meta) }
        })
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        val manager = WallpaperManager.getInstance(app)
        WallpaperManager::class.java.getMethod("setWallpaperComponent", ComponentName::class.java).invoke(manager, service)
    }

    /** Whether [node] scrolls vertically. */
    private fun scrolls(node: SemanticsNode) =
        SemanticsActions.ScrollBy in node.config && SemanticsProperties.VerticalScrollAxisRange in node.config

    @Test
    fun theLuckyWallpaperLinkShowsAWallpaperOfTheServer() {
        val activity = AppHost.launch(server.url, OpenRandomWallpaper)
        // The set button shows once the random wallpaper's layout has come from the server.
        AppHost.shows(activity, "Set wallpaper", name = "preview-random")
    }
}
