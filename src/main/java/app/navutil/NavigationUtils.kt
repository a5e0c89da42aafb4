package app.navutil

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Navigation helpers. */
object NavigationUtils {
    /** The destination, then each graph it lies in, up to the root graph. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
