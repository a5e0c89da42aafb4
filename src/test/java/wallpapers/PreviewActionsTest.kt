package wallpapers

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.settings2.FavouriteWallpapersRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import androidx.paging.PagingConfig
import app.wallpaper4.WallpaperUseCases
import app.wallpaper9.ParallaxStyle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The preview's start page, Share and place choice, opened from a wallpaper list as the app opens it (a class of its own: fewer tests share one app's statics). */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreviewActionsTest : ContentServerTest() {
    private fun favourites() = runBlocking { GlobalContext.get().get<FavouriteWallpapersRepository>().loadAllFavourites() }

    /** The list's wallpaper cards on the screen, in tree order. */
    private fun cards(activity: Activity): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.OnClick in node.config && node.size.height > node.size.width && node.size.width > 100) listOf(node) else emptyList()) +
                node.children.flatMap(::walk)
        return AppHost.roots(activity.window.decorView).flatMap(::walk)
    }

    @Test
    fun aListsWallpaperOpensThePreviewAtThatWallpapersPage() {
        val activity = AppHost.openCategoryList(server.url, "Nature")
        val category = "nature"
        AppHost.runUntilDrawn(activity) { cards(activity).size > 1 }
        // The list's wallpapers in its order: its first load, through the app's use case.
        val listed = runBlocking {
            GlobalContext.get().get<WallpaperUseCases>().collectWallpapers(category.lowercase(), ParallaxStyle.SIMPLE, 0, PagingConfig(20, 2).initialLoadSize, true)
        }
        assertEquals(listed.size, cards(activity).size)
        cards(activity).last().config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.shows(activity, "Set wallpaper", name = "preview-start-page")
        // The page shown is that wallpaper's: its heart stores it (then takes it out again).
        val favourite = { node: SemanticsNode -> SemanticsProperties.ToggleableState in node.config }
        AppHost.tapNode(activity, favourite)
        AppHost.runUntil(activity) { favourites().isNotEmpty() }
        assertEquals(listed.last().id, favourites().single().id)
        AppHost.tapNode(activity, favourite)
        AppHost.runUntil(activity) { favourites().isEmpty() }
    }

    @Test
    fun theShareButtonSendsTheLayoutsImageThroughTheFileProvider() {
        val activity = AppHost.launchListsWallpaper(server.url, "preview-share-list")
        AppHost.tap(activity) { it == "Share" }
        AppHost.runUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", image.scheme)
        assertEquals(activity.packageName + ".cache.file.provider", image.authority)
        // The uri gives the image's PNG.
        val bytes = activity.contentResolver.openInputStream(image)!!.use { it.readBytes() }
        assertTrue(bytes.size > 8 && bytes[1] == 'P'.code.toByte())
    }

    @Test
    fun aStaticImageIsSetOnThePlaceChosen() {
        val activity = AppHost.launchListsWallpaper(server.url, "preview-place-list")
        AppHost.tap(activity) { it == "Set wallpaper" }
        AppHost.tapInSheet(activity, "Lock screen")
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        AppHost.runUntil(activity) { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // No live wallpaper chooser: the image is set as it is.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
