package wallpapers

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import app.api.ApiClient
import app.push.PushEventsTask
import app.push.PushNotificationHandler
import app.push.pushDao
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.Notification2
import app.wallpaper9.PushEventType
import app.wallpaper9.PushNotification
import app.wallpaper9.VisibilityState
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.ServerSocket
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallpapers.push.service.PushMessagingService

/** Push messages and tokens as FCM hands them to the app, their notification, and the events the content server gets. */
@OptIn(kotlin.time.ExperimentalTime::class)
@RunWith(AppHostRunner::class)
class PushTest : ContentServerTest() {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val handler get() = GlobalContext.get().get<PushNotificationHandler>()
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()

    @Before
    fun start() {
        // The device: notifications allowed, an android id, the app installed from the store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        ApiClient.urls.baseUrl = server.url
        // The remote config's defaults, as the app's start sets them.
        val start = GlobalScope.launch { GlobalContext.get().get<RemoteConfig>().runSuspend() }
        assertTrue(AppHost.until { start.isCompleted })
    }

    /** The server took [event] ("firebase" with the token as key, "firebase/show"... with the id) for [id]. */
    private fun serverGot(event: String, id: String) = AppHost.until {
        server.log.lines().any { "\"event\":\"$event\"" in it && "\":\"$id\"" in it && "\"androidId\":\"device-1\"" in it }
    }

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("google.message_id", "m1"); data.forEach { putString(it.first, it.second) } })

    private fun receive(message: RemoteMessage) =
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)

    @Suppress("DEPRECATION")
    private fun savedIntent(pending: PendingIntent): Intent = shadowOf(pending).savedIntent

    @Test
    fun messageIsShownWithItsDeepLinkAndReported() {
        receive(message("pushId" to "7", "campaignId" to "3", "title" to "New wallpapers", "body" to "Look"))
        assertTrue(AppHost.until { manager.getNotification(0) != null })
        val shown = manager.getNotification(0)
        assertEquals("New wallpapers", shadowOf(shown).contentTitle)
        assertEquals("Look", shadowOf(shown).contentText)
        val open = savedIntent(shown.contentIntent)
        assertEquals("wallpo://main", open.dataString)
        @Suppress("DEPRECATION")
        assertEquals("7", open.getParcelableExtra<PushNotification>("data")!!.data.pushId)
        val dismiss = savedIntent(shown.deleteIntent)
        assertEquals("ACTION_DISMISS_PUSH", dismiss.action)
        @Suppress("DEPRECATION")
        assertEquals("7", dismiss.getParcelableExtra<Notification2>("PUSH_DATA")!!.pushId)
        assertTrue(serverGot("firebase/show", "3"))
    }

    @Test
    fun newTokenIsSentToTheServer() {
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("token-1")
        assertTrue(serverGot("firebase", "token-1"))
    }

    @Test
    fun openingThePushReportsTheClick() {
        val push = Notification2("4", "9", "New wallpapers", "Look", "", false)
        Robolectric.buildActivity(Activity::class.java, PushNotification(push).toDeepLinkIntent()).create()
        assertTrue(serverGot("firebase/click", "4"))
    }

    @Test
    fun pushesThatMayNotShowAreDropped() {
        // Silent, or with no title.
        receive(message("pushId" to "1", "campaignId" to "1", "title" to "Quiet", "silent" to "TRUE"))
        receive(message("pushId" to "2", "campaignId" to "2"))
        AppHost.run(2000)
        assertNull(manager.getNotification(0))
        // Pushes switched off in the app's settings.
        runBlocking { prefs.setPushNotificationsState(VisibilityState.DISABLED) }
        receive(message("pushId" to "3", "campaignId" to "3", "title" to "Off"))
        AppHost.run(2000)
        assertNull(manager.getNotification(0))
        // Within the pause after the last push shown (six hours, as the remote config gives it).
        runBlocking { prefs.setPushNotificationsState(VisibilityState.ENABLED) }
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("Show_Push_Timeout_Hours" to 6L))
        assertTrue(AppHost.until { set.isComplete })
        receive(message("pushId" to "4", "campaignId" to "4", "title" to "First"))
        assertTrue(AppHost.until { runBlocking { prefs.lastPushShowTime() } != null })
        receive(message("pushId" to "5", "campaignId" to "5", "title" to "Second"))
        AppHost.run(2000)
        assertEquals("First", shadowOf(manager.getNotification(0)).contentTitle)
    }

    @Test
    fun eventsTheServerMissesAreSentAtTheNextStart() {
        ApiClient.urls.baseUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        receive(message("pushId" to "8", "campaignId" to "6", "title" to "Offline"))
        val kept = { runBlocking { handler.pushEventsRepository.pushEventsDatabase.pushDao.getAll() } }
        assertTrue(AppHost.until { kept().any { it.type == PushEventType.PushShow } })
        ApiClient.urls.baseUrl = server.url
        runBlocking { PushEventsTask(handler).invoke() }
        assertTrue(serverGot("firebase/show", "6"))
        assertEquals(emptyList<Any>(), kept())
    }
}
