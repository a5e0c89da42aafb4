package app.flow4

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.navigation.toScreenDestination
import app.navigation2.ServerUnavailableScreenDestination
import app.splash.SplashViewModel
import app.wallpaper9.DeepLinkable
import checks.TechCheck
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.Route
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import splashstate.OpenMainScreen

/** The app's content inside its theme: the navigation host of its screens. */
object StartupScreens {
    private val content: @Composable () -> Unit = { AppNavHost() }

    /** Compiled-form entry of the app's content (called with the composer of compiled code). */
    @JvmStatic
    fun StartupContent(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The route of the app's first screen. */
const val STARTUP_ROUTE = "startup/startup_screen"

/** The route of the screen the startup leads to. */
const val HOME_ROUTE = "home/home_screen"

/** The startup screen: the splash while start-up work runs; then the app's home. */
object StartupScreenDestination : DirectionDestinationSpec {
    override val route: String = STARTUP_ROUTE
    override val baseRoute: String = STARTUP_ROUTE

    @Composable
    override fun DestinationScope<Unit>.Content() {
        StartupScreen(navController)
    }
}

/** The navigation host of the app's screens. */
@Composable
fun AppNavHost() {
    DestinationsNavHost(
        navGraph = navigation.graph.NavGraphs.root,
        modifier = Modifier.fillMaxSize(),
        dependenciesContainerBuilder = navigation.graph.rootDependencies,
    )
}

/**
 * The splash of the startup screen. When the splash view model opens the main screen, the app goes
 * on to its home, and the startup screen leaves the back stack.
 */
@Composable
fun StartupScreen(navController: NavController) {
    val activity = LocalContext.current as? Activity
    val viewModel = koinViewModel<SplashViewModel> { parametersOf(activity?.intent) }
    val state by viewModel.state.collectAsState()
    SplashContent(state, Modifier.fillMaxSize())
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            // While the server is down for technical works (TechCheck, which the host's state reads through
            // StateUpdateLambda), the app opens on the server-unavailable screen instead of its home.
            if (effect is OpenMainScreen && TechCheck.run()) {
                navController.navigate(ServerUnavailableScreenDestination.route) {
                    popUpTo(STARTUP_ROUTE) { inclusive = true }
                }
            } else if (effect is OpenMainScreen && navController.graph.findNode(HOME_ROUTE) != null) {
                navController.navigate(HOME_ROUTE) {
                    popUpTo(STARTUP_ROUTE) { inclusive = true }
                }
                // The app's deep link (wallpo://main with its data) opens its screen over the home.
                (effect.launchData as? DeepLinkable)?.let(::toScreenDestination)?.let { navController.navigate(it.route) }
            }
        }
    }
}
