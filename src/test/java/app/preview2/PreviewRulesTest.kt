package app.preview2

import app.compose.screens.ViewAction
import app.download.DownloadState
import app.download.LayoutState
import app.download.OnRequestLayout
import app.download.PaywallReason
import app.download.PreviewState
import app.editor2.ContentScale
import app.editor2.ContentScaleSerializer
import app.settings2.FavouriteWallpapersRepository
import app.settings2.LayoutCopyTask
import app.settings2.LayoutFileSource
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.api.ApiClient
import app.wallpaper9.HdLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment

/** The preview view model's state rules and the layout files the preview keeps, driven as its screen drives them. */
@RunWith(AppHostRunner::class)
class PreviewRulesTest : ContentServerTest() {
    private fun preview(arguments: WallpaperPreviewArguments): WallpaperPreviewViewModel {
        ApiClient.urls.baseUrl = server.url
        return GlobalContext.get().get { parametersOf(arguments, false) }
    }

    /** Runs the main looper until [done] holds for the view model's state (or 20 s pass); returns the state. */
    private fun WallpaperPreviewViewModel.awaitState(done: (PreviewState) -> Boolean): PreviewState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(state) && System.currentTimeMillis() < end) AppHost.run(100)
        return state
    }

    /** The content server's images folder. */
    private val images get() = server.url.trimEnd('/') + "/images/"

    private fun wallpaper(id: String, layout: HdLayout) =
        Wallpaper(id, "1", layout.mediaPath, layout.mediaPath, listOf(layout), ParallaxStyle.SIMPLE, 0, emptyList(), false, false)

    @Test
    fun theStartPageIsTheIndexGivenOrTheFirst() {
        assertEquals(0, preview(WallpaperPreviewArguments(WallpaperListType.PAGING_WALLPAPER_LIST)).state.initialIndex)
        val started = preview(WallpaperPreviewArguments(WallpaperListType.PAGING_WALLPAPER_LIST, initialIndex = 3, initialWallpaperId = "w04")).state
        assertEquals(3, started.initialIndex)
        assertEquals("w04", started.currentWallpaperId)
    }

    @Test
    fun aPagesLayoutIsDownloadedIntoTheCacheAndAFailedDownloadLeavesNoImage() {
        val model = preview(WallpaperPreviewArguments(WallpaperListType.PAGING_WALLPAPER_LIST))
        val good = wallpaper("w01", HdLayout("w01", "1", images + "w01_full.png"))
        model.onEvent(OnRequestLayout(good))
        val loaded = model.awaitState { it.layouts["w01"]?.layout != null }.layouts.getValue("w01")
        // The page shows the cached copy of the image, and is no longer busy.
        val image = File((loaded.layout as HdLayout).mediaPath)
        assertTrue(image.path, image.path.startsWith(RuntimeEnvironment.getApplication().cacheDir.path))
        assertNotNull(BitmapFactory.decodeFile(image.path))
        assertFalse(loaded.isLoading || loaded.isRefreshing)
        assertFalse(model.state.isLoading)

        // An image the server doesn't have: the failure reaches the state, and no file stands in the cache for it.
        val missing = wallpaper("w99", HdLayout("w99", "1", images + "w99_full.png"))
        model.onEvent(OnRequestLayout(missing))
        val failed = model.awaitState { it.failure != null }
        assertNotNull(failed.failure)
        assertNull(failed.layouts.getValue("w99").layout)
        assertFalse(File(image.parentFile, "images-w99_full.png").exists())
        // The page itself shows the failure, and its retry loads the layout once the image can be had (here: from the cache).
        assertNotNull(failed.layouts.getValue("w99").error)
        image.copyTo(File(image.parentFile, "images-w99_full.png"))
        model.onEvent(ViewAction.Refresh)
        assertNotNull(model.awaitState { it.layouts["w99"]?.layout != null }.layouts.getValue("w99").layout)
    }

    @Test
    fun aStaticImageAsksWhereItGoesAndDismissingForgetsIt() {
        val model = preview(WallpaperPreviewArguments(WallpaperListType.PAGING_WALLPAPER_LIST))
        val page = LayoutState(wallpaper = wallpaper("w01", HdLayout("w01", "1", "/nowhere.png")), layout = HdLayout("w01", "1", "/nowhere.png"))
        model.onEvent(ViewAction.ApplyLayout(page))
        val asked = model.awaitState { it.setupStep != null }
        assertEquals(PaywallReason.PLACE_CHOICE, asked.setupStep)
        assertEquals(page, asked.layoutStateToDownload)
        model.onEvent(ViewAction.DismissPaywall)
        assertNull(model.awaitState { it.setupStep == null }.layoutStateToDownload)
    }

    @Test
    fun theHeartOfAFavouritesPageShowsItAdded() {
        val favourite = wallpaper("w01", HdLayout("w01", "1", images + "w01_full.png"))
        runBlocking { GlobalContext.get().get<FavouriteWallpapersRepository>().syncFavourite(favourite) }
        val model = preview(WallpaperPreviewArguments(WallpaperListType.FAVOURITES_LIST))
        // The page asks for its layout once shown, after the preview has started (its favourites read).
        model.awaitState { it.isFavouritesEnabled }
        model.onEvent(OnRequestLayout(favourite))
        assertEquals(DownloadState.ADDED, model.awaitState { it.layouts["w01"]?.layout != null }.layouts.getValue("w01").saveState)
    }

    @Test
    fun aLayoutsFilesAreKeptInTheLayoutsFolderOfDeviceProtectedStorage() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val source = GlobalContext.get().get<LayoutFileSource>()
        val layer = File(app.cacheDir, "temp/layer0.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val stored = LayoutCopyTask(source, ParallaxLayout("5", "1", layer.path, listOf(layer.path)), 0).run() as ParallaxLayout
        val kept = File(app.createDeviceProtectedStorageContext().filesDir, "layouts/layer0.png")
        assertEquals(listOf(kept.path), stored.filePaths)
        assertEquals(listOf<Byte>(1, 2, 3), kept.readBytes().toList())
        // Stored again (the same wallpaper set anew), the layout keeps its files where they are.
        val again = LayoutCopyTask(source, stored, 0).run() as ParallaxLayout
        assertEquals(listOf(kept.path), again.filePaths)
        assertEquals(listOf<Byte>(1, 2, 3), kept.readBytes().toList())
    }

    @Test
    fun theEditorsContentScalesComeBackFromTheirJson() {
        val serializer = ContentScaleSerializer.serializer()
        for (scale in listOf(ContentScale.Crop, ContentScale.FillBounds, ContentScale.Inside, ContentScale.None))
            assertSame(scale, Json.decodeFromString(serializer, Json.encodeToString(serializer, scale)))
    }
}
