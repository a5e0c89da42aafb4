/*
 * Backs the server-unavailable screen. It builds a paging flow of collection wallpapers for a
 * fluid list, loads the screen state once in the background at creation, and turns UI events into
 * one-off effects that the screen hands to its navigator.
 */
package wallpapers.serverunavailable

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.receiver.StatefulViewModel
import app.status.ServerUnavailableState
import app.wallpaper4.ProfileMapper
import app.wallpaper4.ProfileRepository
import app.wallpaper4.ProfileSource
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.GroupType
import app.wallpaper9.Wallpaper
import wallpapers.serverunavailable.model.ServerUnavailableEvent
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.coroutines.Dispatchers

class ServerUnavailableViewModel(
    wallpaperPagerUseCase: WallpaperFetcher,
    private val prepareUseCase: ProfileRepository,
    private val backClickUseCase: ProfileMapper,
    private val wallpaperClickUseCase: ProfileSource
) : StatefulViewModel<ServerUnavailableState>(ServerUnavailableState()) {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a fresh collection after recomposition or
     * a configuration change reuses them instead of reloading.
     */
    val uiState = wallpaperPagerUseCase(
        WallpaperPreviewArguments(
            viewSource = WallpaperListType.FLUID_LIST,
            groupType = GroupType.COLLECTION
        )
    ) { it }.cachedIn(viewModelScope)

    init {
        // The prepare use case runs on the IO dispatcher, and its result is passed to updateState.
        launchIn(Dispatchers.IO) {
            updateState(prepareUseCase())
        }
    }

    /** Back leaves the screen; a wallpaper click opens its preview (both as effects). */
    fun processUiEvent(event: ServerUnavailableEvent) {
        // For a WallpaperClick, the wallpaper is cast to Wallpaper before use, and any other type
        // throws ClassCastException.
        when (event) {
            ServerUnavailableEvent.BackClick -> sendEffect(backClickUseCase())
            is ServerUnavailableEvent.WallpaperClick ->
                sendEffect(wallpaperClickUseCase(event.wallpaper as Wallpaper, event.position))
        }
    }
}
