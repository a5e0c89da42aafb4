package app.flow4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.home.FavouritesEvent
import app.home.FluidsEvent
import app.home.OtherEvent
import app.home.ShopEvent
import app.home2.HomeScreens
import app.home2.HomeViewModel
import app.wallpapers.nav.ScreenDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import extras.OtherDestination
import navigation.LocalNavigator
import navigation.graph.RootNavigator
import org.koin.androidx.compose.koinViewModel
import paywall.PaywallScreenDestination
import routes.NavRoute

/** The home screen (`home/home_screen`), where the startup leads: the menu and fluids tabs. */
object HomeScreenDestination : DirectionDestinationSpec {
    override val route: String = HOME_ROUTE
    override val baseRoute: String = HOME_ROUTE

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(navController)
    }

    override fun toString(): String = "HomeScreenDestination"
}

/**
 * The home screen with its view model: the host's content with the view model's state and event
 * handler (as DispatchBlock kind 7 shows it), and the host's events sent on to their screens as
 * NavSuspendLambda kind 4 routes them: favourites, the shop's paywall, the fluids, and settings.
 */
@Composable
fun HomeScreen(navController: NavController) {
    val viewModel = koinViewModel<HomeViewModel>()
    val state = viewModel.stateFlow.collectAsState()
    val navigator = remember(navController) { RootNavigator(navController) }
    CompositionLocalProvider(LocalNavigator provides navigator) {
        HomeScreens.ContentScreen(state.value, remember(viewModel) { viewModel::onUiEvent }, currentComposer, 0)
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow.collect { effect ->
            val direction = when (effect) {
                FavouritesEvent.INSTANCE -> ScreenDestination.FAVOURITES
                ShopEvent.INSTANCE -> PaywallScreenDestination.instance
                FluidsEvent.INSTANCE -> NavRoute.dispatch(null)
                OtherEvent.INSTANCE -> OtherDestination.INSTANCE
                else -> null
            }
            if (direction != null) navController.navigate(direction.route)
        }
    }
}
