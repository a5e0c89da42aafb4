package wallpaper.preview2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.compose.screens.PreviewComponents
import app.events.ActionHandler
import app.preview2.WallpaperPreviewViewModel
import app.wallpaper9.WallpaperPreviewArguments
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The wallpaper preview screen: the preview view model of [arguments] (one per arguments), and
 * its state shown by the preview's full image with the loading spinner. [router] is the preview's
 * navigator; the view model takes no events from the screen.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun WallpaperPreviewScreen(router: ActionHandler, arguments: WallpaperPreviewArguments, isFromToolbar: Boolean) {
    val viewModel: WallpaperPreviewViewModel = koinViewModel(key = arguments.toString()) {
        parametersOf(arguments, isFromToolbar)
    }
    val state by viewModel.stateFlow.collectAsState()
    val current = state.currentWallpaperId?.let { state.layouts[it] }
    PreviewComponents.PreviewScreen(state, current, null, Modifier, currentComposer, 0)
}
