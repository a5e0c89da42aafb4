package pushclicks

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.push.PushNotificationHandler
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.PushNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Reports a push notification click: when an activity is opened (not restored) by the deep link
 * of a push, whose "data" extra is a PushNotification, the push handler gets a PushClicked event.
 */
val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = PushClickCallbacks()

private class PushClickCallbacks : Application.ActivityLifecycleCallbacks {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) report(activity.intent)
    }

    private fun report(intent: Intent?) {
        // The extra may hold any deep link; only a push's counts. A malformed parcel reads as none.
        val push = runCatching {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<android.os.Parcelable>("data") as? PushNotification
        }.getOrNull() ?: return
        // The dependency container is started by the application; without it nothing is reported.
        val handler = GlobalContext.getOrNull()?.getOrNull<PushNotificationHandler>() ?: return
        scope.launch {
            handler.handleEvent(PushEvent(0L, type = PushEventType.PushClicked, data = push.data))
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
