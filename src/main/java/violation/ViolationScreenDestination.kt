/*
 * Declares the navigation destination for the violation screen, which takes one mandatory string
 * argument, wallpaperId. Callers build a route with invoke, argsFrom reads the argument back from
 * the navigation bundle, and render passes it to ViolationScreen together with the navigator.
 */
package violation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import wallpaper.violation.ViolationScreen
import navigation.graph.ComposableDestination
import navigation.graph.DefaultDestinationStyle
import navigation.graph.Destination
import navigation.graph.Route
import navigation.graph.StartDirection
import navigation.scope.DestinationScope

object ViolationScreenDestination : navigation.graph.TypedDestination<ViolationScreenDestinationNavArgs> {

    /**
     * The braced placeholder marks the wallpaperId path segment; baseRoute is this route without
     * it.
     */
    const val ROUTE: String = "violation/violation_screen/{wallpaperId}"

    override val route: String get() = ROUTE
    override val baseRoute: String get() = "violation/violation_screen"

    override val arguments: List<NamedNavArgument>
        get() = navArgument("wallpaperId") {
            type = NavType.StringType
        }.let { listOf(it) }

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    override val style get() = DefaultDestinationStyle

/**
     * Function to generate a navigation route from the input arguments
     */
    operator fun invoke(wallpaperId: String): StartDirection =
        Route(
            "violation/violation_screen/" + when {
                // An id equal to the literal placeholder text gets a fixed marker prefix, so the
                // route never holds the bare, unfilled placeholder.
                wallpaperId == "{wallpaperId}" -> "%02def%03" + wallpaperId.encode()
                // An empty id becomes a fixed marker pair rather than an empty segment, giving
                // "violation/violation_screen/%02%03".
                wallpaperId.isEmpty() -> "%02%03"
                else -> wallpaperId.encode()
            }
        )

    override fun invoke(navArgs: ViolationScreenDestinationNavArgs): StartDirection =
        invoke(navArgs.wallpaperId)

    override fun argsFrom(bundle: Bundle?): ViolationScreenDestinationNavArgs {
        // A null bundle and a missing key both end in this exception, since there is no default
        // value.
        val wallpaperId = bundle?.let { NavType.StringType.get(it, "wallpaperId") }
            ?: throw RuntimeException("'wallpaperId' argument is mandatory, but was not present!")
        return ViolationScreenDestinationNavArgs(
            wallpaperId = wallpaperId
        )
    }

@Composable
    override fun DestinationScope<ViolationScreenDestinationNavArgs>.render() {
        val args = navArgs
        ViolationScreen(args.wallpaperId, navigator)
    }

    override fun toString(): String = "ViolationScreenDestination"
}
