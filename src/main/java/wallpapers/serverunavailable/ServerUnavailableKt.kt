/*
 * Hosts the server-unavailable screen. A Koin-provided view model supplies the screen state and a
 * paged wallpaper flow, and both go to a stateless content composable along with the view model's
 * event handler. Effects from the view model are routed to the navigator. A system back press
 * becomes a BackClick event, so the view model decides how to leave.
 */
package wallpapers.serverunavailable

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.mvi.ObserveEffects
import app.mvi.collectUiState
import app.preview.ContextUtils
import app.status.ServerUnavailableState
import org.koin.androidx.compose.koinViewModel
import wallpapers.serverunavailable.components.ServerUnavailableBody
import wallpapers.serverunavailable.components.ServerUnavailableTopBar
import wallpapers.serverunavailable.model.ServerUnavailableEvent
import wallpapers.serverunavailable.navigation.ServerUnavailableNavigator

@Composable
fun ServerUnavailableScreen(
    navigator: ServerUnavailableNavigator
) {
    val viewModel: ServerUnavailableViewModel = koinViewModel()
    val state by collectUiState(viewModel)
    // Here uiState is the paged flow, not the screen state. Collecting it gives LazyPagingItems,
    // which the body reads on demand.
    val wallpapers = viewModel.uiState.collectAsLazyPagingItems()
    val activity = ContextUtils.findAppCompatActivity(LocalContext.current)
    ServerUnavailableContent(
        state = state,
        store = wallpapers,
        onEvent = viewModel::processUiEvent
    )
    // One-off effects from the view model are handled with the host activity and the navigator
    ObserveEffects(viewModel, null) { effect ->
        navigator.onEffect(effect, activity)
    }
    // Intercepting back here means the press no longer closes the screen directly; it only leaves
    // through the effect the view model sends.
    BackHandler {
        viewModel.processUiEvent(ServerUnavailableEvent.BackClick)
    }
}

/**
 * Takes only state, items and a callback, so it can render without a view model. The Scaffold
 * padding is passed on so the body clears the top bar.
 */
@Composable
fun ServerUnavailableContent(
    state: ServerUnavailableState,
    store: LazyPagingItems<*>,
    onEvent: (ServerUnavailableEvent) -> Unit
) {
    Scaffold(
        topBar = { ServerUnavailableTopBar() },
        content = { paddingValues ->
            ServerUnavailableBody(state, store, onEvent, paddingValues)
        }
    )
}
