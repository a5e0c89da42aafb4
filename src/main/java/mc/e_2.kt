@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mc

import android.app.Activity
import android.view.ViewTreeObserver
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches the layout of one activity's window (the Facebook SDK's suggested-events view observer):
 * [b] the activity, [d] whether it is added to the window's tree observer; [a] runs on each layout.
 * ComposeUtils.attachLayoutListener/detachLayoutListener add and remove it, one per activity in [e].
 */
class e_2(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    val b: WeakReference<Activity> = WeakReference(activity)

    @JvmField
    val d: AtomicBoolean = AtomicBoolean(false)

    override fun onGlobalLayout() {
        a()
    }

    /** Processes the activity's current views: each clickable view gets the SDK's suggested-events click listener. */
    fun a() {
        val activity = b.get() ?: return
        val root = ic.d_2.a0(activity) ?: return
        for (view in SuggestedEventViewHierarchy.getAllClickableViews(root)) {
            ViewOnClickListener.attachListener(view, root, activity.localClassName)
        }
    }

    companion object {
        /** The observers by the hash code of their activity. */
        @JvmField
        val e: HashMap<Int, e_2> = HashMap()
    }
}
