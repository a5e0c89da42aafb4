package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** The activity the user sees now, or null when none is resumed. Held weakly. */
object CurrentActivity {
    private var ref: WeakReference<Activity>? = null

    var activity: Activity?
        get() = ref?.get()
        set(value) {
            ref = value?.let(::WeakReference)
        }
}

/** The same holder, under the name the share flow uses. */
typealias ActivityHolder = CurrentActivity

/** Set while the app has sent the user to another app's activity (settings, share sheet). */
object ExternalLaunch {
    @JvmField
    @Volatile
    var inProgress: Boolean = false
}

/** How the app came to the front. */
object AppOpenState {
    /** True after the app started an outside activity, until the user comes back. */
    var externalActivityLaunched: Boolean
        get() = ExternalLaunch.inProgress
        set(value) {
            ExternalLaunch.inProgress = value
        }
}

/**
 * The main process's activity callbacks: they keep [CurrentActivity] up to date and end an
 * outside launch once one of the app's activities is resumed again. [type] is the caller's index.
 */
class FentaNixLifecycle(@JvmField val type: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CurrentActivity.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        CurrentActivity.activity = activity
        ExternalLaunch.inProgress = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (CurrentActivity.activity === activity) CurrentActivity.activity = null
    }
}

/** Told when a one-shot flag is to be reset. */
fun interface e_2 {
    fun a()
}

/** The source a reset listener was made for. */
interface f_2
