package wallpaper.preview2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.filter
import androidx.paging.map
import app.compose.screens.ScreenComponents
import app.download.ActionEvent
import app.download.ClosePreview
import app.download.PremiumEvent
import app.download.ReportViolation
import app.events.ActionHandler
import app.mvi.collectSideEffect
import app.preview2.WallpaperPreviewViewModel
import app.wallpaper9.ModelState
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The wallpaper preview screen: the preview view model of [arguments] (one per arguments) and its
 * state, shown by ScreenComponents: the lucky (random) wallpaper as its single layout, any other
 * source as the pager of the view model's wallpapers (the pager's native-ad slots left out). The
 * screen's events go to the view model; closing and the view model's report and premium screen go to
 * [router].
 */
@Composable
fun WallpaperPreviewScreen(router: ActionHandler, arguments: WallpaperPreviewArguments, isFromToolbar: Boolean) {
    val viewModel: WallpaperPreviewViewModel = koinViewModel(key = arguments.toString()) {
        parametersOf(arguments, isFromToolbar)
    }
    val state by viewModel.stateFlow.collectAsState()
    val onEvent: (ActionEvent) -> Unit = { if (it == ClosePreview) router.closeSession() else viewModel.onEvent(it) }
    viewModel.collectSideEffect {
        if (it is ReportViolation) router.reportViolation(it.wallpaperId)
        if (it == PremiumEvent) router.openPremium()
    }
    if (arguments.viewSource == WallpaperListType.RANDOM_WALLPAPER) {
        ScreenComponents.showSingleLayoutScreen(state, onEvent, Modifier)
    } else {
        val pager = remember(viewModel) {
            viewModel.stateFlow.map { it.wallpapersPager }.distinctUntilChanged()
                .map { page -> page.filter { it is ModelState }.map { (it as ModelState).model } }
        }
        ScreenComponents.showWallpaperFeed(state, pager, onEvent, Modifier)
    }
}
