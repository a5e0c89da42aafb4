package wallpapers

import androidx.compose.ui.semantics.SemanticsActions
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.FluidWallpaper
import app.wallpaper9.OpenCategoriesScreen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gallery's group screens, opened as the app's navigation opens them. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class GalleryScreensTest : ContentServerTest() {
    /** The wallpaper list screen shows its group's type tabs (the server's wallpapers are SIMPLE or LAYOUTS). */
    private fun showsAList(activity: Activity, name: String) = AppHost.shows(activity, "SIMPLE", name = name)

    /** Whether [node] stands beside the text [title] (a card's image beside its title, a row's button beside its title). */
    private fun isCardOf(node: SemanticsNode, title: String) = node.parent?.children.orEmpty().any { child ->
        child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true
    }


    private fun findNode(activity: Activity, pick: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = if (pick(node)) node else node.children.firstNotNullOfOrNull(::find)
        return AppHost.roots(activity.window.decorView).firstNotNullOfOrNull(::find)
    }

    /** Scrolls the screen's vertical list down by [pixels]; false when nothing scrolls. */
    private fun scroll(activity: Activity, pixels: Float): Boolean {
        val list = findNode(activity) { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        return list?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, pixels) == true
    }

    @Test
    fun theCategoriesScreenOpensFromItsDeepLinkAndOpensAGroup() {
        val activity = AppHost.launch(server.url, OpenCategoriesScreen)
        AppHost.shows(activity, "All categories", name = "categories")
        // A group's card (not the couple one, which opens the couple screen): its image (wide) is what takes the tap.
        AppHost.tapNode(activity) {
            SemanticsActions.OnClick in it.config && it.size.width > it.size.height && it.size.height > 150 && !isCardOf(it, "Couple")
        }
        showsAList(activity, "group-list")
    }


    @Test
    fun theCoupleCategoryOpensTheCoupleScreen() {
        val activity = AppHost.launch(server.url, OpenCategoriesScreen)
        AppHost.shows(activity, "All categories", "Couple", name = "categories-couple")
        // The "Couple" card's image (the text's clickable sibling) takes the tap.
        AppHost.tapNode(activity) { node ->
            SemanticsActions.OnClick in node.config && isCardOf(node, "Couple")
        }
        // The couple screen: the group's title over the grid of its wallpapers; a loaded card (tall) opens the preview.
        AppHost.runUntilDrawn(activity) { "All categories" !in it && "Couple" in it }
        AppHost.tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }
        AppHost.shows(activity, "Set wallpaper", name = "couple-preview")
    }

    @Test
    fun theMenusFluidRowOpensTheFluidList() {
        // The device has the live wallpaper picker, without which the menu shows no fluid row.
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        shadowOf(packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.wallpaper.livepicker"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.wallpaper.livepicker" }
        })
        val activity = AppHost.launch(server.url)
        AppHost.runUntilDrawn(activity) { "See all" in it }
        // The menu scrolls down to its fluid row, whose "See all" (the button beside the row's title) takes the tap.
        val seeAllOfFluids: (SemanticsNode) -> Boolean = { SemanticsActions.OnClick in it.config && isCardOf(it, "Fluid wallpapers") }
        AppHost.runUntil(activity) { findNode(activity, seeAllOfFluids) != null || !scroll(activity, 400f) }
        AppHost.tapNode(activity, seeAllOfFluids)
        // The fluid list: its title bar without the menu's rows, over the presets' cards (tall).
        fun cards() = AppHost.roots(activity.window.decorView).flatMap(AppHost::all)
            .count { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }
        val shown = AppHost.runUntilDrawn(activity) { "See all" !in it && "Fluid wallpapers" in it && cards() == FluidWallpaper.entries.size }
        AppHost.screenshot(activity, java.io.File("target/screens/fluid-list.png"))
        org.junit.Assert.assertTrue("fluid list: $shown", "See all" !in shown && "Fluid wallpapers" in shown && cards() == FluidWallpaper.entries.size)
    }

    @Test
    fun technicalWorksOpenTheServerUnavailableScreen() {
        // The remote config's activated values (as a fetch leaves them) say the server is down for technical works.
        val cache = FirebaseRemoteConfig::class.java.getDeclaredField("activatedConfigsCache")
            .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as ConfigCacheClient
        val stored = cache.put(ConfigContainer.newBuilder().replaceConfigsWith(mapOf("TechnicalWorks_Enabled" to "true")).build())
        repeat(100) { if (!stored.isComplete) AppHost.run(50) }
        val activity = AppHost.launch(server.url)
        // After the splash: the server-unavailable screen (the app's name over the wallpapers that need no server), not the home.
        val shown = AppHost.runUntilDrawn(activity) { "Wallpapers" in it }
        AppHost.screenshot(activity, java.io.File("target/screens/server-unavailable.png"))
        org.junit.Assert.assertTrue("server unavailable: $shown", "Wallpapers" in shown && "Settings" !in shown)
    }
}
