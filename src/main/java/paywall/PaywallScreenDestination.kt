/*
 * Defines the paywall as a single navigation destination whose route and base route are the same
 * fixed string, with no arguments, deep links or bundle parsing. Rendering passes the start task's
 * navController to PremiumScreen, and invoking it with Unit returns the object itself as the start
 * direction.
 */
package paywall

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import defaults.Default
import navigation.graph.ComposableDestination
import navigation.graph.Destination
import navigation.graph.StartDirection
import app.premium.PremiumScreen
import screen.StartTask
import style.ScreenStyle

object PaywallScreenDestination : Destination(), navigation.graph.TaskDestination, StartDirection {

    override val baseRoute: String = "paywall/paywall_screen"
    /**
     * The bundle is ignored, since this destination takes no arguments.
     */
    override fun argsFrom(bundle: Bundle?) = Unit
    override val route: String = "paywall/paywall_screen"
    override val style: ScreenStyle = Default
    override val arguments: List<NamedNavArgument?> = emptyList()
    override val deepLinks: List<NavDeepLink?> = emptyList()

    @Composable
    override fun StartTask.render() {
        PremiumScreen(
            navHostController = navController,
        )
    }

    override fun invoke(navArgs: Unit): StartDirection = this

    override fun toString(): String = "PaywallScreenDestination"

    /** The destination itself, as its Java-side callers name it. */
    @JvmStatic
    val instance: PaywallScreenDestination
        get() = this
}
