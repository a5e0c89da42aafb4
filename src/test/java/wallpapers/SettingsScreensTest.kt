package wallpapers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.actions.AdManager
import app.actions.isPremium
import app.api.ApiClient
import app.billing.BillingProductOffer
import app.billing.ProductType
import app.billing.SubscriptionType
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper.sync.FreeChestsScheduler
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenChestsScreen
import com.android.billingclient.api.BillingClient
import coroutines2.Bootstrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import wallpapers.app.MainActivity

/** The settings' screens, premium, the shop and the rewards' main actions, as the user reaches them. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SettingsScreensTest : ContentServerTest() {
    private val preferences: PreferencesRepository get() = GlobalContext.get().get()

    private fun launch(link: DeepLinkable?): Activity = AppHost.launch(server.url, link)

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun roots(view: View): List<SemanticsNode> =
            (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        return roots(activity.window.decorView).flatMap(::all)
    }

    private fun click(node: SemanticsNode, what: String) {
        var clickable = node
        while (SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent ?: error("$what is not clickable")
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Waits for [text] on the screen, then taps the node that shows it (or its nearest clickable parent). */
    private fun tap(activity: Activity, text: String, last: Boolean = false) {
        AppHost.runUntil(activity) { text in it }
        val node = nodes(activity).let { if (last) it.reversed() else it }.firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        } ?: error("no '$text' on the screen: ${AppHost.texts(activity)}")
        click(node, "'$text'")
    }

    private fun shows(activity: Activity, vararg texts: String) {
        val shown = AppHost.runUntil(activity) { it.containsAll(texts.toList()) }
        assertTrue("shows ${texts.toList()}: $shown", shown.containsAll(texts.toList()))
    }

    @Test
    fun theThemeScreenOpensFromTheSettingsAndSetsTheTheme() {
        val activity = launch(null)
        tap(activity, "Settings")
        tap(activity, "Theme")
        shows(activity, "System", "Dark", "Light")
        tap(activity, "Dark")
        AppHost.runUntil(activity, 10_000) { app.lifecycle.ThemeManager.themeModeFlow.value == app.lifecycle.ThemeMode.DARK }
        assertEquals(app.lifecycle.ThemeMode.DARK, app.lifecycle.ThemeManager.themeModeFlow.value)
    }

    @Test
    fun aNewProcessTakesBackTheSavedTheme() {
        val app = RuntimeEnvironment.getApplication()
        // The mode as setThemeMode saved it, then the process start's initializer as a new process runs it.
        app.getSharedPreferences("theme_manager", 0).edit().putString("theme_mode", "DARK").commit()
        Robolectric.buildContentProvider(wallpapers.ui.util.`ThemeManager$Initializer`::class.java).create()
        val activity = launch(null)
        tap(activity, "Settings")
        tap(activity, "Theme")
        shows(activity, "System", "Dark", "Light")
        val selected = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Selected) == true }
        assertEquals(listOf("Dark"), selected.parent!!.children.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.single()?.text })
        assertEquals(android.app.UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(android.app.UiModeManager::class.java)).applicationNightMode)
    }

    @Test
    fun theServiceMenuOpensFromTheSettingsFooter() {
        val activity = launch(null)
        tap(activity, "Settings")
        shows(activity, "Clear cache")
        // The footer: the app's name (and version), the last line of the settings.
        tap(activity, "Wallpapers", last = true)
        shows(activity, "Service menu", "Premium: not active")
    }

    @Test
    fun freeChestsOpenAndTheirRewardsAreAddedToTheAmethysts() {
        runBlocking { preferences.setChestOpenCount(3) }
        val activity = launch(OpenChestsScreen)
        // Two of the three free chests (the last one also starts the wait for new ones).
        for (opened in 0..1) {
            AppHost.runUntil(activity) { "Free chests: ${3 - opened}" in it }
            // The chests are the clickable nodes under the free chest count.
            val chests = nodes(activity).dropWhile { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("Free chests") } != true }
                .filter { SemanticsActions.OnClick in it.config }
            click(chests[opened], "chest $opened")
        }
        AppHost.runUntil(activity) { "Free chests: 1" in it }
        val rewards = AppHost.texts(activity).filter { it.startsWith("+") }.sumOf { it.drop(1).toInt() }
        assertEquals(1, runBlocking { preferences.freeChestsFlow.first().count })
        assertEquals(rewards, runBlocking { preferences.chestOpenCountFlow.first().count })
    }

    @Test
    fun theChestScreenShowsTheWaitForNewFreeChests() {
        // The last free chest is opened: the next ones are set a day later.
        runBlocking { preferences.setChestOpenCount(0); GlobalContext.get().get<FreeChestsScheduler>().scheduleOnIo() }
        val activity = launch(OpenChestsScreen)
        val texts = AppHost.runUntil(activity) { texts -> texts.any { it.startsWith("23h 5") } }
        assertTrue(texts.toString(), texts.any { it.startsWith("23h 5") })
    }

    @Test
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun aPurchaseGrantsItsAmethystsAndPremiumOnlyWhenPaid() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val activity = launch(null)
        AppHost.runUntil(activity) { Bootstrap.isReady }
        val amethysts = { runBlocking { preferences.chestOpenCountFlow.first().count } }
        val billing = Bootstrap.adManager ?: error("billing not started")
        val offer = BillingProductOffer(null, emptyList())
        // Unpaid, the store's purchase sheet is closed: nothing is granted.
        runBlocking { billing.launchPurchaseFlow(activity, ProductType.PRODUCT_CRYSTALS_340, offer) }
        AppHost.run(1_000)
        assertEquals(0, amethysts())
        BillingClient.purchaseFlowsSucceed = true
        runBlocking { billing.launchPurchaseFlow(activity, ProductType.PRODUCT_CRYSTALS_340, offer) }
        AppHost.runUntil(activity) { amethysts() == 340 }
        assertEquals(340, amethysts())
        val manager = GlobalContext.get().get<AdManager>()
        runBlocking { billing.launchPurchaseFlow(activity, SubscriptionType.SUB_YEAR, offer) }
        AppHost.runUntil(activity) { manager.getState().isPremium }
        assertTrue(manager.getState().isPremium)
        // Premium is kept for the next start: its end (a year on) is stored.
        val premiumEnd = { runBlocking { preferences.purchaseSettings.first().premiumEndTime } }
        AppHost.runUntil(activity) { premiumEnd() > Clock.System.now() }
        assertTrue(premiumEnd() > Clock.System.now())
    }
}
