package wallpapers

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.navigation.toScreenDestination
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.testing.AppHost
import app.testing.AppHostRunner
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenCategoriesScreen
import app.wallpaper9.OpenChestsScreen
import app.wallpaper9.OpenCollectionsScreen
import app.wallpaper9.OpenRandomWallpaper
import app.wallpaper9.OpenWheelSpinScreen
import app.wallpaper9.VisibilityState
import com.hd.live.wallpaper.hd.parallax.R
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notificationbar.ToolbarNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import settings.ToolbarStatus
import wallpapers.fentanix.broadcast_receivers.FentanixAlarmReceiver
import wallpapers.fentanix.broadcast_receivers.FentanixBootReceiver
import wallpapers.rewards_chest.broadcast_receivers.FreeChestsAlarmReceiver
import wallpapers.rewards_chest.broadcast_receivers.FreeChestsBootReceiver
import wallpapers.rewards_wheel.broadcast_receivers.FreeWheelSpinsAlarmReceiver
import wallpapers.rewards_wheel.broadcast_receivers.FreeWheelSpinsBootReceiver
import wallpapers.toolbar.broadcast_receiver.ToolbarBootReceiver
import wallpapers.toolbar.broadcast_receiver.ToolbarDismissReceiver
import wallpapers.toolbar.broadcast_receiver.ToolbarLocaleReceiver

/** The manifest's receivers, each sent the broadcast the app's alarms and the system send it. */
@RunWith(AppHostRunner::class)
class ReceiversTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()

    @Before
    fun allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        runBlocking { prefs.setPushNotificationsState(VisibilityState.ENABLED) }
        // The user allowed exact alarms: the workers set the next refill as an alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun deliver(receiver: BroadcastReceiver, action: String) = receiver.onReceive(context, Intent(action))

    /** The screen the notification's tap opens (the app's deep link intent). */
    @Suppress("DEPRECATION")
    private fun deepLink(notification: Notification) = shadowOf(notification.contentIntent).savedIntent.extras!!.get("data")

    /** The input action of each request enqueued under [tag]. */
    private fun inputs(tag: String, key: String): List<String?> {
        val specs = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        val ids = WorkManager.getInstance(context).getWorkInfosByTag(tag).get().map { it.id.toString() }
        return Executors.newSingleThreadExecutor().submit<List<String?>> { ids.map { specs.getWorkSpec(it)?.input?.getString(key) } }.get()
    }

    @Test
    fun fentanixAlarmAndBootEnqueueTheChangerWork() {
        deliver(FentanixAlarmReceiver(), "action_update_wallpaper")
        assertTrue(AppHost.until { "auto_changer_worker_change_wallpaper" in inputs("auto_changer_worker", "auto_changer_worker_action") })
        deliver(FentanixBootReceiver(), Intent.ACTION_BOOT_COMPLETED)
        assertTrue(AppHost.until { "auto_changer_worker_update_change_time" in inputs("auto_changer_worker", "auto_changer_worker_action") })
    }

    @Test
    fun freeChestsBootAddsAChest() {
        val before = runBlocking { prefs.freeChestsFlow.first().count }
        deliver(FreeChestsBootReceiver(), Intent.ACTION_BOOT_COMPLETED)
        assertTrue(AppHost.until { runBlocking { prefs.freeChestsFlow.first().count } == before + 1 })
    }

    @Test
    fun freeChestsAlarmPostsTheChestNotificationOnceAChestWasOpened() {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Before the user opened a chest the alarm only sets the next one.
        deliver(FreeChestsAlarmReceiver(), "action_update_free_chest")
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("free_chests_add_worker").get() }
        assertTrue(AppHost.until { work().isNotEmpty() && work().all { it.state.isFinished } })
        assertNull(manager.getNotification(10001))
        // Opening a chest sets the free rewards' status (app.chest.openChestCoroutine).
        runBlocking { prefs.setFreeSpinsStatus(VisibilityState.ENABLED) }
        deliver(FreeChestsAlarmReceiver(), "action_update_free_chest")
        assertTrue(AppHost.until { manager.getNotification(10001) != null })
        assertEquals(OpenChestsScreen, deepLink(manager.getNotification(10001)))
    }

    @Test
    fun freeChestsBootWithoutExactAlarmsQueuesTheNextChest() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val before = runBlocking { prefs.freeChestsFlow.first().count }
        deliver(FreeChestsBootReceiver(), Intent.ACTION_BOOT_COMPLETED)
        assertTrue(AppHost.until { runBlocking { prefs.freeChestsFlow.first().count } == before + 1 })
        // The next chest comes from a worker a day later, as no alarm may be set.
        val next = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("free_chests_add_worker").get() }
        assertTrue(AppHost.until { next().any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 23 * 3600_000L } })
    }

    @Test
    fun freeWheelSpinsBootRefillsTheSpins() {
        runBlocking { prefs.setWheelSpinCount(0) }
        deliver(FreeWheelSpinsBootReceiver(), Intent.ACTION_BOOT_COMPLETED)
        assertTrue(AppHost.until { runBlocking { prefs.freeSpinsFlow.first().count } == 1 })
    }

    @Test
    fun freeWheelSpinsAlarmPostsTheSpinNotification() {
        deliver(FreeWheelSpinsAlarmReceiver(), "action_update_free_spins")
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(AppHost.until { manager.getNotification(10002) != null })
        assertEquals(OpenWheelSpinScreen, deepLink(manager.getNotification(10002)))
    }

    @Test
    fun toolbarBootShowsTheBarAndDismissTurnsItOff() {
        // The remote config's defaults, as the app's start set them (Firebase keeps them).
        val start = GlobalScope.launch { GlobalContext.get().get<RemoteConfig>().runSuspend() }
        assertTrue(AppHost.until { start.isCompleted })
        runBlocking { prefs.setToolbarStatus(ToolbarStatus.ENABLED) }
        deliver(ToolbarBootReceiver(), Intent.ACTION_BOOT_COMPLETED)
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(AppHost.until { manager.getNotification(95859) != null })
        deliver(ToolbarDismissReceiver(), "ACTION_DISMISS_TOOLBAR")
        assertTrue(AppHost.until { runBlocking { prefs.toolbarSettings.first().status.ordinal } == ToolbarStatus.DISABLED.ordinal })
        // A locale change re-posts a bar that is shown, which sets it on again.
        deliver(ToolbarLocaleReceiver(), Intent.ACTION_LOCALE_CHANGED)
        assertTrue(AppHost.until { runBlocking { prefs.toolbarSettings.first().status.ordinal } == ToolbarStatus.ENABLED.ordinal })
    }

    @Test
    fun toolbarButtonsOpenTheirScreens() {
        GlobalContext.get().get<ToolbarNotificationManager>().showNotification()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(AppHost.until { manager.getNotification(95859) != null })
        val bar = manager.getNotification(95859)
        val buttons = listOf(R.id.toolbar_button_luck, R.id.toolbar_button_categories, R.id.toolbar_button_compilations)
        // The collapsed and the expanded bar: each button opens the app through its deep link.
        for (views in listOf(bar.contentView, bar.bigContentView)) {
            val shown = views.apply(context, FrameLayout(context))
            val opened = buttons.map { id ->
                shown.findViewById<View>(id)!!.performClick()
                @Suppress("DEPRECATION")
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<DeepLinkable>("data")
            }
            assertEquals(listOf(OpenRandomWallpaper, OpenCategoriesScreen, OpenCollectionsScreen), opened)
        }
        // Luck opens the preview of a random wallpaper as one opened from the bar.
        assertTrue(toScreenDestination(OpenRandomWallpaper)!!.route.endsWith("?isFromToolbar=true"))
    }
}
