package app.rewards

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.actions.AdManager
import app.actions.isPremium
import app.actions.noAdsPurchased
import app.billing.FeatureType
import app.billing.ProductType
import app.billing.PurchasedProduct
import app.chest.FreeChestDeps
import app.chest.openChestCoroutine
import app.chest3.ChestState
import app.chest3.ChestUiState
import app.rewards.chest.RewardsChestViewModel
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.wallpaper.sync.FreeChestsScheduler
import app.wallpaper9.VisibilityState
import fentanix.ui.AdapterReference
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import wallpapers.rewards_chest.model.ChestUiEvent
import wheel.WheelSpinContext
import wallpapers.rewards_wheel.broadcast_receivers.FreeWheelSpinsAlarmReceiver

/** The rules the chests, the free spins' refill and the amethyst purchases rest on. */
@OptIn(ExperimentalTime::class)
@RunWith(AppHostRunner::class)
class RewardsRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()

    private fun amethysts() = runBlocking { prefs.chestOpenCountFlow.first().count }

    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @Test
    fun theLastFreeChestGrantsItsRewardUsesUpTheFreeOpensAndSetsTheNextChestADayLater() {
        runBlocking { prefs.setChestOpenCount(0) }
        val chests = GlobalContext.get().get<RewardsChestViewModel>()
        // With no free chest left a tap opens nothing.
        chests.processUiEvent(ChestUiEvent.ChestClick(0))
        runBlocking { prefs.setChestOpenCount(1) }
        assertTrue(AppHost.until { chests.state.freeChestCount == 1 })
        val opened = Clock.System.now()
        chests.processUiEvent(ChestUiEvent.ChestClick(4))
        assertTrue(AppHost.until { chests.state.chests[4].status != ChestState.CLOSED && chests.state.freeChestCount == 0 })
        val reward = chests.state.chests[4].rewardCount
        assertTrue("reward $reward", reward in setOf(0, 20, 25, 30, 35, 75))
        assertEquals(if (reward > 0) ChestState.OPENED_FULL else ChestState.OPENED_EMPTY, chests.state.chests[4].status)
        assertEquals(8, chests.state.chests.count { it.status == ChestState.CLOSED })
        assertEquals(reward, amethysts())
        val free = runBlocking { prefs.freeChestsFlow.first() }
        assertEquals(0, free.count)
        assertTrue(free.isFreeOpensUsed && chests.state.isFreeOpensUsed)
        // An opened chest lets the chest alarm post its reminder.
        assertEquals(VisibilityState.ENABLED, runBlocking { prefs.freeSpinsFlow.first().isEnable })
        // The next free chest comes from the chest alarm, a day after the last one was opened.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == "action_update_free_chest" }
        assertEquals(1, alarms.size)
        val wait = alarms.single().triggerAtTime - opened.toEpochMilliseconds()
        assertTrue("wait $wait ms", wait in 24.hours.inWholeMilliseconds..25.hours.inWholeMilliseconds)
    }

    @Test
    fun aChestGivesNothingAnAmountOfThePoolOrSeventyFiveAndEachOfThem() {
        val chests = GlobalContext.get().get<RewardsChestViewModel>()
        val deps = GlobalContext.get().get<FreeChestDeps>()
        val reduce = AdapterReference(2, chests, RewardsChestViewModel::class.java, "reduceState",
            "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5)
        // 300 rolls: a reward the roll can give fails to come with a chance under 1e-13.
        val rewards = (1..300).map {
            runBlocking {
                openChestCoroutine(ChestUiState(freeChestCount = 9), deps, reduce, 0)
                chests.state.chests[0].rewardCount
            }
        }
        assertEquals(setOf(0, 20, 25, 30, 35, 75), rewards.toSet())
        assertEquals(rewards.sum(), amethysts())
    }

    @Test
    fun theSpinAlarmRefillsTheSpinsButPostsNoReminderWhilePushesAreOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        runBlocking { prefs.setWheelSpinCount(0); prefs.setPushNotificationsState(VisibilityState.DISABLED) }
        // A chest wait is running.
        runBlocking { GlobalContext.get().get<FreeChestsScheduler>().scheduleOnIo() }
        val chestTime = runBlocking { prefs.freeChestsFlow.first().lastFreeChestsNotificationTime }
        FreeWheelSpinsAlarmReceiver().onReceive(context, Intent("action_update_free_spins"))
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("free_spin_add_worker").get() }
        assertTrue(AppHost.until { work().isNotEmpty() && work().all { it.state.isFinished } })
        assertEquals(1, runBlocking { prefs.freeSpinsFlow.first().count })
        assertNull(shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(10002))
        // The refill sets the next one a day later and leaves the chests' wait as it was.
        val wait = runBlocking { GlobalContext.get().get<WheelSpinContext>().remainingTime() }
        assertTrue("wait $wait", wait in 23.hours..24.hours)
        assertEquals(chestTime!!, runBlocking { prefs.freeChestsFlow.first().lastFreeChestsNotificationTime })
    }

    @Test
    fun eachAmethystPackGrantsItsOwnCountAndNoAdsTurnsTheAdsOff() {
        val manager = GlobalContext.get().get<AdManager>()
        fun buy(product: app.billing.Identifiable) =
            runBlocking { manager.listener.onPurchase(PurchasedProduct(product, "token", System.currentTimeMillis())) }
        buy(ProductType.PRODUCT_CRYSTALS_1200)
        assertEquals(1200, amethysts())
        buy(ProductType.PRODUCT_CRYSTALS_2150)
        assertEquals(1200 + 2150, amethysts())
        // A pack is no subscription: premium stays off.
        assertFalse(manager.getState().isPremium)
        buy(FeatureType.NO_ADS)
        assertEquals(1200 + 2150, amethysts())
        assertTrue(manager.getState().noAdsPurchased)
        assertTrue(runBlocking { prefs.purchaseSettings.first().isNoAdsPurchased })
    }
}
