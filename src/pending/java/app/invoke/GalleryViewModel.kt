package app.invoke

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.gallery.UserGalleryUiState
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
     * Set by the loadWallpapers callback to the latest PageSource it reported; null until the
     * callback runs.
     */
    var pendingEvent: PageSource? = null
    /**
     * cachedIn keeps loaded pages in viewModelScope, so re-collecting after recomposition or a
     * configuration change reuses them instead of reloading.
     */
    val wallpaperPages = wallpaperPagerUseCase.loadWallpapers(
        WallpaperPreviewArguments(WallpaperListType.DEVICE_GALLERY)
    ) { pendingEvent = it }.cachedIn(viewModelScope)

    init {
        // Runs once per view model instance. The initial permissionState is read synchronously
        // when the view model is constructed.
        launchIntent { initUseCase() }
    }
}
