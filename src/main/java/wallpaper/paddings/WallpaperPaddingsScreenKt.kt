/*
 * Shows the wallpaper paddings screen. The Koin-provided view model's state is collected on each
 * recomposition and passed, with the view model's event handler, into a full-size scaffold whose
 * top bar and body both send events back.
 */
package wallpaper.paddings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.session.SessionState
import mvi.CollectSideEffects
import mvi.collectState
import org.koin.androidx.compose.koinViewModel
import paddings.action.WallpaperPaddingsState
import screens.SideEffectHandler
import wallpapers.settings.wallpaper_paddings.model.WallpaperPaddingsEvent

@Composable
fun WallpaperPaddingsScreen(session: SessionState?) {
    val viewModel = koinViewModel<WallpaperPaddingsViewModel>()
    val state = collectState(viewModel).value
    WallpaperPaddingsContent(state, viewModel::processUiEvent)
    // Side effects are collected beside the content and handed to a SideEffectHandler built from
    // the session.
    CollectSideEffects(viewModel, null, SideEffectHandler(session, null, 2))
}

@Composable
fun WallpaperPaddingsContent(state: WallpaperPaddingsState, onEvent: (WallpaperPaddingsEvent) -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { WallpaperPaddingsTopBar(onEvent) },
    ) { paddingValues ->
        WallpaperPaddingsBody(state, onEvent, paddingValues)
    }
}
