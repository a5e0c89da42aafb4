/*
 * Builds the fluid wallpapers screen. FluidWallpapersScreen gets its view model from Koin,
 * collects its PageConfig state and paged wallpapers, and passes them to the stateless
 * FluidWallpapersContent with processUiEvent as the event sink. Effects the view model sends go to
 * WallpaperEffectLambda, which is built from the router. FluidWallpapersContent wires back
 * presses, the top bar and the body to that same sink.
 */
package wallpapers.fluid2

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.di.DispatchingFunction
import app.install.panel.WheelScreenLambda
import app.sheet.ClickDispatcher
import app.wallpaper.TopBarLambda
import app.wallpaper.WallpaperEffectLambda
import org.koin.androidx.compose.koinViewModel
import routing.WallpaperRouter
import state.IconResources
import wallpaper.action.PageConfig
import wallpapers.gallery.wallpapers.fluid.model.FluidWallpapersUiEvent

val contentLambda = DispatchingFunction(18)

@Composable
fun FluidWallpapersScreen(router: WallpaperRouter) {

    val viewModel = koinViewModel<FluidWallpapersViewModel>()

    val uiState by IconResources.collectAsState(viewModel)

    val wallpapers = viewModel.wallpapers.collectAsLazyPagingItems()

    FluidWallpapersContent(uiState, wallpapers, viewModel::processUiEvent)

    // Keyed on router, so the effect handler is rebuilt only when a different router is passed in.
    val onEffect = remember(router) { WallpaperEffectLambda(router) }

    IconResources.collectUiEffects(viewModel, null, onEffect)
}

@Composable
fun FluidWallpapersContent(
    state: PageConfig,
    wallpapers: LazyPagingItems<*>,
    onEvent: (FluidWallpapersUiEvent) -> Unit
) {
    BackHandler(onBack = remember(onEvent) { ClickDispatcher(onEvent) })

    Scaffold(
        topBar = TopBarLambda(onEvent),
        content = WheelScreenLambda(state, wallpapers, onEvent),
    )
}
