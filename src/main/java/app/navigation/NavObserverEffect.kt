/*
 * Each time the effect block runs, builds a NavObserver from the captured entries, entry and flag,
 * adds it to that entry's lifecycle, and returns a DisposableLambda carrying the same entry and
 * observer.
 */
package app.navigation

import composeruntime.DisposableScope
import disposables.DisposableLambda
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry

/** Effect block registered for each entry: observes the entry's lifecycle until disposed. */
class NavObserverEffect(
    list: List<*>,
    val backStackEntry: NavBackStackEntry,
    val flag: Boolean,
) : Lambda<Any?>(1), (Any?) -> Any? {

    val entries: List<*> = list

    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as DisposableScope
        val entry = backStackEntry
        val navObserver = NavObserver(entries, entry, flag)
        entry.lifecycle.addObserver(navObserver)
        return DisposableLambda(1, entry, navObserver)
    }
}
