package wallpapers

import android.app.WallpaperManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.PagingConfig
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper4.WallpaperUseCases
import app.wallpaper9.ParallaxStyle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A premium wallpaper's set in the preview, opened from its list as the app opens it: locked until paid for with amethysts; the balance opens the shop. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreviewUnlockTest : ContentServerTest() {
    private val preferences get() = GlobalContext.get().get<PreferencesRepository>()

    private fun amethysts() = runBlocking { preferences.chestOpenCountFlow.first().count }

    /** The texts of the sheets shown. */
    private fun sheetTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { AppHost.roots(it.window!!.decorView) }.flatMap(AppHost::all)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aPremiumWallpaperIsSetOnlyOnceItsAmethystsArePaid() {
        // Space, whose simple wallpapers hold a premium one (stubs/server/data: w07).
        val activity = AppHost.openCategoryList(server.url, "Space")
        val category = "space"
        // The premium wallpaper at its place in the list's order.
        val listed = runBlocking {
            GlobalContext.get().get<WallpaperUseCases>().collectWallpapers(category.lowercase(), ParallaxStyle.SIMPLE, 0, PagingConfig(20, 2).initialLoadSize, true)
        }
        val premium = listed.indexOfFirst { it.isPremium }
        val card = { node: androidx.compose.ui.semantics.SemanticsNode -> SemanticsActions.OnClick in node.config && node.size.height > node.size.width && node.size.width > 100 }
        AppHost.runUntilDrawn(activity) { AppHost.roots(activity.window.decorView).flatMap(AppHost::all).count(card) == listed.size }
        AppHost.roots(activity.window.decorView).flatMap(AppHost::all).filter(card)[premium].config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.tap(activity) { it == "Set wallpaper" }
        // Without amethysts the unlock changes nothing: the sheet still asks for them, no place is offered.
        AppHost.tapInSheet(activity, "Unlock for amethysts")
        AppHost.run(500)
        assertFalse("Lock screen" in sheetTexts())
        assertEquals(0, amethysts())
        // With 30 the price (25) is spent, and the set goes on to the place.
        runBlocking { preferences.addCrystals(30) }
        AppHost.tapInSheet(activity, "Unlock for amethysts")
        AppHost.tapInSheet(activity, "Lock screen")
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        AppHost.runUntil(activity) { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(5, amethysts())
        // The balance's tap opens the shop, where the app's shop event goes: the premium screen.
        AppHost.tap(activity) { it == "5" }
        AppHost.shows(activity, "PREMIUM", name = "preview-unlock-shop")
    }
}
