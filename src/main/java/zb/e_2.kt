package zb

import android.view.View
import java.lang.ref.WeakReference

/** A view that matched an event path, and the key of its position in the view tree. */
class e_2(view: View, @JvmField val b: String) {
    private val viewRef = WeakReference(view)

    /** The matched view while it is still alive. */
    fun a(): View? = viewRef.get()
}
