/*
 * Declares the navigation destination for the rewards chest screen. It has a fixed route, no
 * arguments or deep links, and the default screen style, and its render step passes the navigator
 * to the chest UI.
 */
package rewards

import androidx.compose.runtime.Composable
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.rewards.chest.showRewardsChest
import navigation.graph.AdState
import navigation.graph.DefaultScreenStyle
import navigation.graph.Destination
import navigation.graph.StartDirection
import navigation.scope.StartTask
import navigation.style.ScreenStyle

/**
 * Screen to show the rewards chest
 */
object ChestScreenDestination : Destination(), AdState, StartDirection {
    override val baseRoute: String = "rewardschest/chest_screen"
    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    override val style: ScreenStyle get() = DefaultScreenStyle

    /**
     * The destination takes no arguments, so the bundle is ignored.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    /**
     * Returns this same object, because the destination carries no per-navigation data.
     */
    override fun invoke(navArgs: Unit): StartDirection = this

    @Composable
    override fun StartTask.render() {
        showRewardsChest(navigator)
    }

    override fun toString(): String = "ChestScreenDestination"
}
