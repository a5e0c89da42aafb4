package graph

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** A navigation destination and its parent graphs, innermost first. */
object DestinationHierarchy {
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
