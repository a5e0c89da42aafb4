package gallery

import app.gallery.UserGalleryUiState
import app.permission.AccessLevel
import kotlin.coroutines.Continuation

/** The device gallery screen's start: it reads the media permission. */
typealias GalleryModel = app.permissions.MediaPermissionsChecker

/** Checks the media permission again after the user answered the request. */
typealias GalleryPermissionModel = app.permissions.MediaPermissionsHolder

/** Puts the media permission [status] into the device gallery screen's state. */
class PermissionResultUpdate(
    private val status: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (UserGalleryUiState) -> UserGalleryUiState {
    override suspend fun invoke(state: UserGalleryUiState): UserGalleryUiState =
        state.copy(permissionState = status as AccessLevel)
}
