package navigation.builder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import navigation.host.NavHostContent

/**
 * Adds [navGraph]'s destinations to [builder] as composable routes, and its nested graphs as
 * nested navigation graphs. Each destination's content runs in a destination scope that gives it
 * its back stack entry, [navController] and the dependencies that [dependencies] provides.
 * [contents] is the host, and [routes] the calls and styles its caller set by hand.
 */
fun addGraph(
    builder: NavGraphBuilder,
    contents: NavHostContent,
    navGraph: NavGraphSpec,
    navController: NavHostController,
    dependencies: x1.d_2,
    routes: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val dependenciesBuilder = dependencies as @Composable DependenciesContainerBuilder<*>.() -> Unit
    for (spec in navGraph.destinationsByRoute.values) {
        @Suppress("UNCHECKED_CAST")
        val destination = spec as DestinationSpec<Any?>
        builder.composable(destination.route, destination.arguments, destination.deepLinks) { entry ->
            val scope = remember(entry) {
                HostDestinationScope(destination, entry, navController, dependenciesBuilder)
            }
            with(destination) { scope.Content() }
        }
    }
    for (nested in navGraph.nestedNavGraphs) {
        builder.navigation(startDestination = nested.startRoute.route, route = nested.route) {
            addGraph(this, contents, nested, navController, dependencies, routes)
        }
    }
}

/** The scope a destination's content runs in on this host. */
private class HostDestinationScope<T>(
    override val destination: DestinationSpec<T>,
    override val navBackStackEntry: NavBackStackEntry,
    override val navController: NavController,
    override val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
) : DestinationScopeImpl<T>()
