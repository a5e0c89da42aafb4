package rewards

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.install.panel.RewardsWheelScreen
import navigation.graph.AdState
import navigation.graph.DefaultScreenStyle
import navigation.graph.Destination
import navigation.graph.StartDirection
import navigation.scope.StartTask
import navigation.style.ScreenStyle

/**
 * Screen of the wheel of fortune (`rewardswheel/wheel_screen`), opened from the shop's free way and
 * the free-spin notification's deep link.
 */
object WheelScreenDestination : Destination(), AdState, StartDirection {
    override val baseRoute: String = "rewardswheel/wheel_screen"
    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    override val style: ScreenStyle get() = DefaultScreenStyle

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun invoke(navArgs: Unit): StartDirection = this

    @Composable
    override fun StartTask.render() {
        RewardsWheelScreen(navigator, currentComposer, 0)
    }

    override fun toString(): String = "WheelScreenDestination"
}
