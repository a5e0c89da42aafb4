package navigation.host

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.facebook.appevents.o_2
import androidx.navigation.NavGraphBuilder
import navigation.animation.HostAnimations
import navigation.graph.ScreenMode
import navigation.graph.StartDirection
import navigation.transition.DefaultNavTransitions

/**
 * Provides the content for the navigation host.
 *
 * This class is responsible for creating the `NavHost` composable.
 *
 * @property navHostContentAlignment Defines how content should be aligned within its bounds.
 * @property transitionType The type of screen transition to use.
 */
class NavHostContent(
        val navHostContentAlignment: Alignment,
) {
    /**
     * This is fixed to DEFAULT rather than taken from the constructor. NavGraphLambda passes it to
     * every NavRouteCollector it creates.
     */
    val transitionType: ScreenMode = ScreenMode.DEFAULT

    /**
     * Composes the main navigation host.
     *
     * @param modifier The modifier to be applied to the host.
     * @param route The route of the host graph.
     * @param start The start destination of the graph.
     * @param defaultTransitions The default transitions of the graph.
     * @param navController The navigation state holder.
     * @param builder The block defining the graph routes.
     */
    @Composable
    fun navHost(
        modifier: Modifier,
        route: String,
        start: StartDirection,
        defaultTransitions: DefaultNavTransitions,
        navController: NavHostController,
        builder: NavGraphBuilder.() -> Unit,
    ) {
        // The start destination is passed by its route string. The same HostAnimations enter and
        // exit pair is passed twice, so both pairs of transitions look alike.
        o_2.j(
                navController,
                start.route,
                modifier,
                navHostContentAlignment,
                route,
                HostAnimations.enter,
                HostAnimations.exit,
                HostAnimations.enter,
                HostAnimations.exit,
                builder
        )
    }
}
