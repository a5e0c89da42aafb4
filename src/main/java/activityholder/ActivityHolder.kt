package activityholder

import android.app.Activity
import app.ads4.ActivityTracker

/** The activity now in the foreground, which dialogs such as the share sheet start from. */
object ActivityHolder {
    val activity: Activity?
        get() = ActivityTracker.currentActivity
}
