package app.ads.nav

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** One step down a graph to its start destination; a plain destination has no next step. */
object StartDestinationStep : (NavDestination) -> NavDestination? {
    override fun invoke(destination: NavDestination): NavDestination? =
        if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
}
