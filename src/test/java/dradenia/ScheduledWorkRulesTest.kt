package dradenia

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.ApiClient
import app.push.PushEventsTask
import app.push.PushNotificationHandler
import app.push.pushDao
import app.settings2.FavouriteWallpapersRepository
import app.settings2.IntPrefUpdate
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper4.WallpaperRepositories
import app.wallpaper4.WallpaperUseCases
import app.wallpaper4.syncWallpaperGroups
import app.wallpaper8.ScreenTarget
import app.wallpaper9.FentanixState
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.VisibilityState
import app.wallpaper9.WallpaperTarget
import autochangermodel.FentaNixUiEvent
import autochangermodel.PagingFilter
import autochangermodel.SwitchChanged
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fentanix.FentaNixIntervalSetter
import fentanix.ui.FentaNixViewModel
import intents.buildWithInteractivity
import java.net.ServerSocket
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notificationbar.ToolbarNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import settings.ToolbarStatus
import wallpapers.fentanix.broadcast_receivers.FentanixAlarmReceiver
import wallpapers.fentanix.worker.SetupWallpaperWorker
import wallpapers.push.service.PushMessagingService
import wallpapers.push.worker.PushWorker
import wallpapers.rewards_chest.broadcast_receivers.FreeChestsAlarmReceiver
import wallpapers.rewards_chest.broadcast_receivers.FreeChestsBootReceiver
import wallpapers.rewards_wheel.broadcast_receivers.FreeWheelSpinsAlarmReceiver
import wallpapers.rewards_wheel.broadcast_receivers.FreeWheelSpinsBootReceiver
import wallpapers.toolbar.broadcast_receiver.ToolbarLocaleReceiver

/**
 * The rules the scheduled and pushed work rests on: when the auto changer's next change comes, what its screen offers
 * and stores, which wallpaper its worker sets where, when the free rewards' alarms ring, when the notification bar
 * shows, and which pushes show.
 */
@OptIn(ExperimentalTime::class)
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduledWorkRulesTest : ContentServerTest() {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val workManager get() = WorkManager.getInstance(context)

    @Before
    fun start() {
        ApiClient.urls.baseUrl = server.url
        // Installed from the store.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The remote config's defaults, as the app's start sets them.
        val config = GlobalScope.launch { GlobalContext.get().get<RemoteConfig>().runSuspend() }
        assertTrue(AppHost.until { config.isCompleted })
    }

    /** The alarms set for [receiver]. */
    @Suppress("DEPRECATION")
    private fun alarmsOf(receiver: Class<out BroadcastReceiver>) =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    /** Whether [millis] lies [ahead] after [from] (the time before the call) and now. */
    private fun isAhead(millis: Long, from: kotlin.time.Instant, ahead: Duration) =
        millis in (from + ahead).toEpochMilliseconds()..(Clock.System.now() + ahead).toEpochMilliseconds()

    private fun nextChangeTime() = runBlocking { prefs.fentanixSettings.first().schedule.nextChangeTime }

    @Test
    fun theNextChangeKeepsAFutureTimeElseComesOnePeriodFromNow() {
        val scheduler = GlobalContext.get().get<FentanixScheduler>()
        val setup = FentanixSetupCoroutine(scheduler)
        runBlocking {
            prefs.setFentanixState(FentanixState.ENABLED)
            IntPrefUpdate(prefs, 3, 2).invoke(this)
            // A change still ahead is kept.
            val ahead = Clock.System.now() + 5.hours
            prefs.setNextChangeTime(ahead)
            setup()
            assertEquals(listOf(ahead.toEpochMilliseconds()), alarmsOf(FentanixAlarmReceiver::class.java).map { it.triggerAtMs })
            // One that has passed: the period (3 hours) from now, stored as the next change.
            prefs.setNextChangeTime(Clock.System.now() - 1.hours)
            val before = Clock.System.now()
            setup()
            val next = alarmsOf(FentanixAlarmReceiver::class.java).single().triggerAtMs
            assertTrue("3 hours ahead: $next", isAhead(next, before, 3.hours))
            assertEquals(next, nextChangeTime()!!.toEpochMilliseconds())
        }
        // A new period chosen on the screen: that period from now, although a change is stored ahead.
        val before = Clock.System.now()
        runBlocking { GlobalContext.get().get<FentaNixIntervalSetter>().setInterval(8) }
        assertTrue(AppHost.until { nextChangeTime()?.let { isAhead(it.toEpochMilliseconds(), before, 8.hours) } == true })
        assertEquals(8, runBlocking { prefs.fentanixSettings.first().schedule.periodHours })
        assertTrue(isAhead(alarmsOf(FentanixAlarmReceiver::class.java).single().triggerAtMs, before, 8.hours))
        // Switched off in the settings: nothing is scheduled.
        context.buildWithInteractivity.let { context.getSystemService(AlarmManager::class.java)!!.cancel(it); it.cancel() }
        runBlocking {
            prefs.setFentanixState(FentanixState.DISABLED)
            setup()
        }
        assertEquals(emptyList<Any>(), alarmsOf(FentanixAlarmReceiver::class.java))
        // Without exact alarms the change waits in the initializer work, the period (8 hours) from now.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        runBlocking {
            prefs.setFentanixState(FentanixState.ENABLED)
            prefs.setNextChangeTime(Clock.System.now() - 1.hours)
            setup()
            assertTrue(scheduler.getAnyRunningSchedulers())
        }
        val waiting = workManager.getWorkInfosForUniqueWork("auto_changer_initializer_worker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, waiting.state)
        assertTrue("8 hours: ${waiting.initialDelayMillis}", waiting.initialDelayMillis in 8 * 3600_000L - 60_000..8 * 3600_000L)
        assertEquals(emptyList<Any>(), alarmsOf(FentanixAlarmReceiver::class.java))
        // Switched off on the screen: the alarm and the waiting work are cancelled, and the off state stored.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        runBlocking { setup() }
        assertEquals(1, alarmsOf(FentanixAlarmReceiver::class.java).size)
        GlobalContext.get().get<FentaNixViewModel>().processUiEvent(SwitchChanged(false))
        assertTrue(AppHost.until { alarmsOf(FentanixAlarmReceiver::class.java).isEmpty() })
        assertTrue(AppHost.until { workManager.getWorkInfoById(waiting.id).get()!!.state == WorkInfo.State.CANCELLED })
        assertEquals(VisibilityState.DISABLED, runBlocking { prefs.appPrefs.first() }.wallpaperChangerState)
        assertFalse(runBlocking { scheduler.getAnyRunningSchedulers() })
    }

    @Test
    fun theScreenOffersTheCategoriesAndStoresTheChoiceAndThePlace() {
        syncGroups()
        val viewModel = GlobalContext.get().get<FentaNixViewModel>()
        val names = { viewModel.currentState.wallpapers.map { it.name } }
        assertTrue(AppHost.until { "nature" in names() })
        // The categories but Couple and Double; no collections, and no favourites while there are none.
        assertEquals(listOf("3d", "abstract", "animals", "cities", "nature", "space"), names().sorted())
        val groups = viewModel.currentState.wallpapers.associateBy { it.name }
        // Choices are added and taken back.
        viewModel.processUiEvent(FentaNixUiEvent.SetCategoryState(groups.getValue("nature"), true))
        assertTrue(AppHost.until { viewModel.currentState.selection == listOf("nature") })
        viewModel.processUiEvent(FentaNixUiEvent.SetCategoryState(groups.getValue("space"), true))
        assertTrue(AppHost.until { viewModel.currentState.selection == listOf("nature", "space") })
        viewModel.processUiEvent(FentaNixUiEvent.SetCategoryState(groups.getValue("nature"), false))
        assertTrue(AppHost.until { viewModel.currentState.selection == listOf("space") })
        // With a favourite, the favourites are offered too (at the next change of the settings).
        runBlocking {
            val wallpaper = GlobalContext.get().get<WallpaperUseCases>().collectWallpapers("nature", ParallaxStyle.SIMPLE, 0, 20).first()
            GlobalContext.get().get<FavouriteWallpapersRepository>().syncFavourite(wallpaper.copy(isFavourite = true))
        }
        // The place: each screen stored as chosen and shown back.
        for ((place, stored) in listOf(ScreenTarget.LOCK_SCREEN to WallpaperTarget.LOCK_SCREEN, ScreenTarget.ALL to WallpaperTarget.BOTH, ScreenTarget.HOME_SCREEN to WallpaperTarget.HOME_SCREEN)) {
            viewModel.processUiEvent(PagingFilter(place))
            assertTrue("$place", AppHost.until { viewModel.currentState.target == place })
            assertEquals(stored, runBlocking { prefs.appPrefs.first() }.fentaNixPrefs.selectedPlace)
        }
        assertTrue(AppHost.until { "Favorites" in names() })
        viewModel.processUiEvent(FentaNixUiEvent.SetCategoryState(viewModel.currentState.wallpapers.single { it.name == "Favorites" }, true))
        assertTrue(AppHost.until { runBlocking { prefs.appPrefs.first() }.fentaNixPrefs.fentaNixCategoriesIds == listOf("space", "Favorites") })
    }

    @Test
    fun theChangerWorkerFollowsItsStateActionNetworkAndPlace() {
        syncGroups()
        val wallpapers = shadowOf(context.getSystemService(WallpaperManager::class.java))
        val change = { AppHost.workRequest<SetupWallpaperWorker>("auto_changer_worker_action" to "auto_changer_worker_change_wallpaper") }
        // The changer off: nothing is set.
        assertEquals(WorkInfo.State.SUCCEEDED, AppHost.runWork(change()).state)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // On, the boot's action only sets the next change.
        runBlocking {
            prefs.setFentanixState(FentanixState.ENABLED)
            IntPrefUpdate(prefs, 3, 2).invoke(this)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, AppHost.runWork(AppHost.workRequest<SetupWallpaperWorker>("auto_changer_worker_action" to "auto_changer_worker_update_change_time")).state)
        assertTrue(AppHost.until { alarmsOf(FentanixAlarmReceiver::class.java).isNotEmpty() })
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // Offline (no validated network) with categories only: it fails.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        runBlocking { viewModelEvent(FentaNixUiEvent.SetCategoryState(group("nature"), true)) }
        assertEquals(WorkInfo.State.FAILED, AppHost.runWork(change()).state)
        // Offline with the favourites chosen: a favourite goes on the lock screen, the place chosen.
        runBlocking {
            val wallpaper = GlobalContext.get().get<WallpaperUseCases>().collectWallpapers("space", ParallaxStyle.SIMPLE, 0, 20).first()
            GlobalContext.get().get<FavouriteWallpapersRepository>().syncFavourite(wallpaper.copy(isFavourite = true))
            viewModelEvent(FentaNixUiEvent.SetCategoryState(group("Favorites"), true))
            viewModelEvent(PagingFilter(ScreenTarget.LOCK_SCREEN))
        }
        assertEquals(WorkInfo.State.SUCCEEDED, AppHost.runWork(change()).state)
        assertTrue(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    /** The groups of the content server, stored as the app's start stores them. */
    private fun syncGroups() = runBlocking { syncWallpaperGroups(GlobalContext.get().get<WallpaperRepositories>()) }

    private fun group(name: String) = runBlocking { GlobalContext.get().get<app.wallpaper4.DiskWallpaperGroupHolder>()() }.single { it.name == name }

    /** Hands [event] to the auto changer screen's view model and waits until the settings hold its result. */
    private suspend fun viewModelEvent(event: FentaNixUiEvent) {
        val before = prefs.appPrefs.first().fentaNixPrefs
        GlobalContext.get().get<FentaNixViewModel>().processUiEvent(event)
        assertTrue("$event", AppHost.until { runBlocking { prefs.appPrefs.first().fentaNixPrefs } != before })
    }

    @Test
    fun freeChestAndSpinAlarmsRingADayLaterAtTheirReceivers() {
        val before = Clock.System.now()
        FreeChestsBootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        FreeWheelSpinsBootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        for ((receiver, action) in listOf(FreeChestsAlarmReceiver::class.java to "action_update_free_chest", FreeWheelSpinsAlarmReceiver::class.java to "action_update_free_spins")) {
            assertTrue(receiver.simpleName, AppHost.until { alarmsOf(receiver).isNotEmpty() })
            val alarm = alarmsOf(receiver).single()
            @Suppress("DEPRECATION")
            assertEquals(action, shadowOf(alarm.operation).savedIntent.action)
            assertTrue("${receiver.simpleName} a day ahead: ${alarm.triggerAtMs}", isAhead(alarm.triggerAtMs, before, 24.hours))
        }
    }

    @Test
    fun theBarShowsByItsStatusAndTheNotificationPermission() {
        val bar = GlobalContext.get().get<ToolbarNotificationManager>()
        val shown = { notifications.getNotification(95859) }
        fun showIfEnabled(status: ToolbarStatus) = runBlocking {
            prefs.setToolbarStatus(status)
            bar.showIfEnabled()
        }
        // On, but the app may not post notifications.
        showIfEnabled(ToolbarStatus.ENABLED)
        AppHost.run(1000)
        assertNull(shown())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Swiped away by the user: never, nor at a locale change.
        showIfEnabled(ToolbarStatus.DISABLED)
        ToolbarLocaleReceiver().onReceive(context, Intent(Intent.ACTION_LOCALE_CHANGED))
        AppHost.run(1000)
        assertNull(shown())
        // Never chosen: the remote default (on) shows it, and it is stored as on.
        showIfEnabled(ToolbarStatus.NOT_SET)
        assertTrue(AppHost.until { shown() != null && runBlocking { prefs.toolbarSettings.first().status.ordinal } == ToolbarStatus.ENABLED.ordinal })
        // On and shown: not posted again.
        val posted = shown()!!.`when`
        runBlocking { bar.showIfEnabled() }
        AppHost.run(1000)
        assertEquals(posted, shown()!!.`when`)
    }

    @Test
    fun pushesShowOnlyWhenAllowedAndUnsentEventsStayKept() {
        // The device: notifications allowed, an android id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The worker: a silent push fails for good; no push, nothing to do.
        assertEquals(WorkInfo.State.FAILED, AppHost.runWork(AppHost.workRequest<PushWorker>("pushId" to "1", "campaignId" to "1", "title" to "Quiet", "silent" to "True")).state)
        assertEquals(WorkInfo.State.SUCCEEDED, AppHost.runWork(AppHost.workRequest<PushWorker>()).state)
        assertNull(notifications.getNotification(0))
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        fun receive(title: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", title); putString("pushId", "2"); putString("campaignId", "2"); putString("title", title)
        }))
        // The app's notifications turned off in the system.
        notifications.setNotificationsEnabled(false)
        receive("Off")
        AppHost.run(2000)
        assertNull(notifications.getNotification(0))
        notifications.setNotificationsEnabled(true)
        // The last push was shown longer ago than the pause (six hours): this one shows.
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("Show_Push_Timeout_Hours" to 6L))
        assertTrue(AppHost.until { set.isComplete })
        runBlocking { prefs.setLastPushShowTime(Clock.System.now() - 7.hours) }
        receive("Later")
        assertTrue(AppHost.until { notifications.getNotification(0) != null })
        assertEquals("Later", shadowOf(notifications.getNotification(0)).contentTitle)
        // An event the server can't take is kept, and stays kept while the resend fails too.
        ApiClient.urls.baseUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        service.onNewToken("token-2")
        val handler = GlobalContext.get().get<PushNotificationHandler>()
        val kept = { runBlocking { handler.pushEventsRepository.pushEventsDatabase.pushDao.getAll() }.map { it.type.name } }
        assertTrue(AppHost.until { "SetDeviceToken" in kept() })
        runBlocking { PushEventsTask(handler).invoke() }
        assertTrue("SetDeviceToken" in kept())
        assertFalse(server.log.contains("token-2"))
    }
}
