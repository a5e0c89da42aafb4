package app.viewutil

import android.view.View
import android.view.ViewGroup

/** Searches of the view tree. */
object ViewSearch {
    /**
     * The first of [view] and its descendants, depth first, that [predicate] accepts; the subtree
     * of [skipped] is not searched. Null when none matches.
     */
    @JvmStatic
    fun findDescendant(view: View, predicate: (View) -> Boolean, skipped: View?): View? {
        if (view === skipped) return null
        if (predicate(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findDescendant(view.getChildAt(i), predicate, skipped)
                if (found != null) return found
            }
        }
        return null
    }
}
