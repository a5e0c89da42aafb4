package app.navigation

import androidx.navigation.NavDestination
import animation.TransitionScope
import graph.DestinationHierarchy
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry
import navigation.graph.Destination
import animation.initial

/**
 * Kind 0 maps an entry to its id. Every other kind walks the initial destination's hierarchy and
 * always returns null.
 */
class DestinationKeyMapper(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // Key of an entry is its id.
            0 -> return (obj as NavBackStackEntry).id
            else -> {
                val destination = ((obj as TransitionScope).initial() as NavBackStackEntry).destination
                // The initial entry's destination must be a NavDestination, or the cast
                // throws.
                val composeDestination = destination as NavDestination
                val index = Destination.index
                val iterator = DestinationHierarchy.of(composeDestination).iterator()
                while (iterator.hasNext()) {
                    val parent = iterator.next() as Destination
                }
                return null
            }
        }
    }

    companion object {
        /** Shared instance that maps an entry to its id. */
        @JvmField
        val ENTRY_ID: DestinationKeyMapper = DestinationKeyMapper(1, 0)
    }
}
