package wallpapers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenWheelSpinScreen
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import spin.reward.Amethyst
import spin.reward.FreeSpin
import spin.reward.WheelReward

/** The wheel of fortune, as the user reaches it: its spins (free, for amethysts, for an ad) and their rewards. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class RewardsScreensTest : ContentServerTest() {
    private val preferences: PreferencesRepository get() = GlobalContext.get().get()

    private fun amethysts() = runBlocking { preferences.chestOpenCountFlow.first().count }

    private fun launch(link: DeepLinkable?): Activity = AppHost.launch(server.url, link)

    /** The wheel's spin button: whether it can be tapped (the wheel is not turning). */
    private fun spinEnabled(activity: Activity): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Spin" } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        fun roots(view: View): List<SemanticsNode> =
            (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        var button = roots(activity.window.decorView).firstNotNullOfOrNull(::find) ?: return false
        while (SemanticsActions.OnClick !in button.config) button = button.parent ?: return false
        return SemanticsProperties.Disabled !in button.config
    }

    /** Spins by the screen's button and waits for the wheel to stop; returns the amethysts and free spins it left. */
    private fun spin(activity: Activity): Pair<Int, Int> {
        AppHost.runUntil(activity) { spinEnabled(activity) }
        AppHost.tap(activity) { it == "Spin" }
        AppHost.runUntil(activity, 5_000) { !spinEnabled(activity) }
        AppHost.runUntil(activity) { spinEnabled(activity) }
        return amethysts() to runBlocking { preferences.freeSpinsFlow.first().count }
    }

    /** What a spin from [amethysts] and no free spins may leave: one of the wheel's sectors' rewards. */
    private fun rewardsFrom(amethysts: Int): Set<Pair<Int, Int>> = WheelReward.entries.map {
        when (val reward = it.reward) {
            is Amethyst -> amethysts + reward.count to 0
            is FreeSpin -> amethysts to 1
            else -> amethysts to 0
        }
    }.toSet()

    @Test
    fun aFreeSpinTurnsTheWheelAndGrantsItsRewardAndBackClosesIt() {
        runBlocking { preferences.setFreeSpinsCount(1) }
        val activity = launch(OpenWheelSpinScreen)
        AppHost.shows(activity, "Free spins: 1", "Spin", name = "wheel")
        val left = spin(activity)
        assertTrue("free spin left $left", left in rewardsFrom(0))
        assertTrue(runBlocking { preferences.freeSpinsFlow.first().isFreeSpinsUsed })
        // Back closes the wheel, over the home it was opened on.
        AppHost.tap(activity) { it == "Back" }
        AppHost.runUntil(activity) { "Wheel of fortune" !in it }
        assertTrue(AppHost.shows(activity, "Settings", name = "wheel-closed").none { it == "Wheel of fortune" })
    }

    @Test
    fun belowThirtyAmethystsASpinWaitsForARewardedAd() {
        runBlocking { preferences.setFreeSpinsCount(0); preferences.addCrystals(20) }
        val activity = launch(OpenWheelSpinScreen)
        AppHost.shows(activity, "Free spins: 0", "Spin", name = "wheel-ad")
        // Below thirty amethysts the spin is offered for an ad; no ad loads, so the wheel stays still.
        AppHost.runUntil(activity) { spinEnabled(activity) }
        AppHost.tap(activity) { it == "Spin" }
        AppHost.run(2_000)
        assertTrue(spinEnabled(activity))
        assertEquals(20, amethysts())
    }

    @Test
    fun withoutFreeSpinsASpinCostsThirtyAmethysts() {
        runBlocking { preferences.setFreeSpinsCount(0); preferences.addCrystals(40) }
        val activity = launch(OpenWheelSpinScreen)
        AppHost.shows(activity, "Free spins: 0", "Spin", name = "wheel-paid")
        val left = spin(activity)
        assertTrue("paid spin left $left", left in rewardsFrom(10))
    }

    @Test
    fun withNoFreeSpinLeftTheWheelShowsTheWaitForTheNextOne() {
        // The refill is due in five hours; opening the wheel keeps it there.
        runBlocking { preferences.setFreeSpinsCount(0); preferences.setFreeSpinsNotificationTime(Clock.System.now() + 5.hours) }
        val activity = launch(OpenWheelSpinScreen)
        val texts = AppHost.runUntil(activity) { texts -> texts.any { it.startsWith("4h 5") } }
        assertTrue(texts.toString(), texts.any { it.startsWith("4h 5") })
    }

    @Test
    fun theTopBarShowsTheAmethystBalance() {
        runBlocking { preferences.setFreeSpinsCount(0); preferences.addCrystals(40) }
        val activity = launch(OpenWheelSpinScreen)
        AppHost.shows(activity, "Wheel of fortune", "40", name = "wheel-balance")
    }
}
