package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Keeps [entries] (the visible entries of a dialog or transition) in step with one entry's
 * lifecycle: the entry is added when it starts (or at once while [isInspecting], as in a preview)
 * and removed when it stops.
 */
class NavObserver(
    private val entries: List<*>,
    private val entry: NavBackStackEntry,
    private val isInspecting: Boolean,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        val visible = entries as MutableList<NavBackStackEntry>
        if (isInspecting && !visible.contains(entry)) visible.add(entry)
        if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry)
        if (event == Lifecycle.Event.ON_STOP) visible.remove(entry)
    }
}
