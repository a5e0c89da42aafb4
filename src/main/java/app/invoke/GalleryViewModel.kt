/*
 * Holds the gallery screen's state. At creation it reports an analytics event and marks the list
 * as loading, then stores the current media access level and a paged flow of device pictures.
 * Later screen events come through processUiEvent: a resume rereads the access level, and the back
 * button and picture clicks become side effects, either a dismiss or a preview route string.
 */
package app.invoke

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.analytics2.AnalyticsReporter
import app.gallery.FeedbackDismiss
import app.gallery.UserGalleryUiEvent
import app.gallery.UserGalleryUiState
import app.permissions.StateUpdateContinuation
import app.wallpaper9.Wallpaper
import wallpaper.preview2.PreviewScreenDestination
import app.paging.PageSource
import app.permission.MediaPermissionChecker
import app.permissions.MediaPermissionsChecker
import app.permissions.MediaPermissionsHolder
import app.permissions.MediaPermissionsRequester
import app.permissions.RemoteConfigHolderOpen
import app.receiver.StatefulViewModel
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import app.wallpaper4.WallpaperFetcher

class GalleryViewModel(
    val initUseCase: MediaPermissionsChecker,
    val requestMediaPermissionUseCase: MediaPermissionsRequester,
    val checkMediaPermissionUseCase: MediaPermissionsHolder,
    val openPreviewUseCase: RemoteConfigHolderOpen,
    wallpaperPagerUseCase: WallpaperFetcher,
    mediaPermissionsUtil: MediaPermissionChecker,
) : app.receiver.StatefulViewModel<UserGalleryUiState>(UserGalleryUiState(
    permissionState = mediaPermissionsUtil.getAccessLevel()
)) {

    /**
     * Set by the pager callback below; the cast throws if that callback passes anything other than
     * a PageSource.
     */
    var pendingEvent: PageSource? = null
    /**
     * Built once per view model and cached in viewModelScope, so every collector shares the loaded
     * pages until the view model is cleared. The state only holds a reference to this flow.
     */
    val wallpaperPages = wallpaperPagerUseCase.loadWallpapers(
        WallpaperPreviewArguments(WallpaperListType.DEVICE_GALLERY)
    ) { pendingEvent = it as PageSource }.cachedIn(viewModelScope)

    /**
     * Runs after the property initializers above, so wallpaperPages already exists when the start
     * step puts it into the state.
     */
    init {
        launchIntent { initUseCase() }
    }

    /**
     * Opening: the list is shown loading, then with the device's pictures and the media access
     * the app holds.
     */
    private suspend operator fun MediaPermissionsChecker.invoke() {
        AnalyticsReporter.reportEvent("Show_WallpaperList_GalleryScreen")
        updateState { copy(isLoading = true) }
        val accessLevel = mediaPermissionsUtil.getAccessLevel()
        updateState { copy(isLoading = false, permissionState = accessLevel, items = wallpaperPages) }
    }

    /** The route of the preview of the device's picture [wallpaper], at [index] of the grid. */
    private operator fun RemoteConfigHolderOpen.invoke(index: Int, wallpaper: Wallpaper): String =
        PreviewScreenDestination(
            WallpaperPreviewArguments(
                viewSource = WallpaperListType.DEVICE_GALLERY,
                initialIndex = index,
                initialWallpaperId = wallpaper.id,
            ),
            false,
        ).route

    /**
     * Called from GalleryContent for every UI event. OnBackClick and picture clicks send their
     * effects at once, without a coroutine. For example, a click on the picture at index 4 sends
     * the route built for initialIndex 4 and that picture's id, which GalleryScreen passes to the
     * router.
     */
    fun processUiEvent(event: UserGalleryUiEvent) {
        when (event) {
            // The access may have been granted or taken back while the screen was away.
            UserGalleryUiEvent.OnResume -> launchIn {
                val accessLevel = checkMediaPermissionUseCase.mediaPermissionsUtil.getAccessLevel()
                // The new access level is handed to the StateUpdateContinuation reducer, which
                // reduceState applies to the current state.
                @Suppress("UNCHECKED_CAST")
                reduceState(StateUpdateContinuation(accessLevel, null, 0) as suspend UserGalleryUiState.() -> UserGalleryUiState)
            }
            UserGalleryUiEvent.OnBackClick -> sendEffect(FeedbackDismiss)
            is UserGalleryUiEvent.OnWallpaperClick -> sendEffect(openPreviewUseCase(event.index, event.wallpaper))
        }
    }
}
