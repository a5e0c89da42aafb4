/*
 * Declares the server-unavailable screen as a navigation destination that takes no arguments and
 * has no deep links, so its route and base route are the same fixed string. Render looks up the
 * view model in the back stack entry's dependencies and passes it to the screen.
 */
package app.navigation2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.collection.EmptyItemList
import app.core.UnitValue
import navigation.graph.ComposableDestination
import navigation.graph.Destination
import navigation.graph.ServerUnavailableStyle
import navigation.graph.StartDirection
import navigation.scope.NavBackStackEntry
import navigation.style.DestinationStyle
import wallpapers.serverunavailable.ServerUnavailableScreen
import wallpapers.viewmodel.ServerUnavailableViewModel

object ServerUnavailableScreenDestination : Destination(), navigation.graph.EntryDestination<UnitValue>,
    StartDirection {
    override val route: String = "serverunavailable/server_unavailable_screen"
    override val baseRoute: String = "serverunavailable/server_unavailable_screen"
    override val style: DestinationStyle = ServerUnavailableStyle
    override val arguments: List<NamedNavArgument> = EmptyItemList
    override val deepLinks: List<NavDeepLink> = EmptyItemList

    @Composable
    override fun NavBackStackEntry.Render() {
        // The lookup result is cast, so a registered object of another type fails with
        // ClassCastException when the screen renders.
        ServerUnavailableScreen(dependencies().require(ServerUnavailableViewModel::class) as ServerUnavailableViewModel)
    }

    /**
     * Any bundle, even null, yields UnitValue, and invoke returns this same object whatever
     * arguments it is given.
     */
    override fun argsFrom(bundle: Bundle?): UnitValue = UnitValue

    override fun invoke(navArgs: UnitValue): StartDirection = this

    override fun toString(): String = "ServerUnavailableScreenDestination"
}
