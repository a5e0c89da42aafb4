package fentanix.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navigation.graph.AdState
import navigation.graph.DefaultScreenStyle
import navigation.graph.Destination
import navigation.graph.StartDirection
import navigation.scope.StartTask
import navigation.style.ScreenStyle

/** The auto changer's screen ([FentaNixScreen]), opened from the settings' auto changer row. */
object FentaNixScreenDestination : Destination(), AdState, StartDirection {
    override val baseRoute: String = "fentanix/fenta_nix_screen"
    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    override val style: ScreenStyle get() = DefaultScreenStyle

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun invoke(navArgs: Unit): StartDirection = this

    @Composable
    override fun StartTask.render() {
        FentaNixScreen(navigator)
    }

    override fun toString(): String = "FentaNixScreenDestination"
}
