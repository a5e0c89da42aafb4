package app.session

import android.app.Application
import com.facebook.appevents.internal.ActivityLifecycleTracker

/** Starts the Facebook SDK's activity and session tracking for the application. */
object SessionInfoHolder {
    fun activate(appId: String?, application: Application) {
        ActivityLifecycleTracker.startTracking(application, appId)
    }
}
