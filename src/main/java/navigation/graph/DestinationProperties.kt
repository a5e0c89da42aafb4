package navigation.graph

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * What the app's [NavDestination]s tell the host besides their route, as properties so that the
 * Kotlin destinations declare them as such.
 */
interface DestinationProperties {
    val baseRoute: String
    val arguments: List<*>
    val deepLinks: List<*>
}

/** How a [ComposableDestination] is shown. */
interface StyledDestination {
    val style: DestinationStyle
}
