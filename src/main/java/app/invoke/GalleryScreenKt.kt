/*
 * Shows the device gallery screen. GalleryScreen gets GalleryViewModel from Koin, turns its state
 * into Compose state and forwards each side effect to the router. GalleryContent draws a top bar
 * and a grid that report user actions back through processUiEvent.
 */
@file:JvmName("GalleryScreenKt")

package app.invoke

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import mvi.CollectSideEffects
import mvi.collectUiState
import app.gallery.UserGalleryUiEvent
import app.gallery.UserGalleryUiState
import app.navigation.WallpaperRouter
import org.koin.androidx.compose.koinViewModel

@Composable
fun GalleryScreen(router: WallpaperRouter) {
    val viewModel = koinViewModel<GalleryViewModel>()
    val state by viewModel.collectUiState()
    CollectSideEffects(viewModel, null) { sideEffect -> router.navigate(sideEffect) }
    GalleryContent(state, viewModel::processUiEvent)
}

@Composable
fun GalleryContent(
    state: UserGalleryUiState,
    handleUiEvent: (UserGalleryUiEvent) -> Unit
) {
    // Each return to the resumed state, the first one included, sends OnResume so the view model
    // rereads the media access level.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        handleUiEvent(UserGalleryUiEvent.OnResume)
    }
    Scaffold(
        topBar = { GalleryTopBar(handleUiEvent) },
    ) { innerPadding ->
        GalleryGrid(innerPadding, state, handleUiEvent)
    }
}
