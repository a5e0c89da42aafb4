/*
 * Builds the device-gallery preview collection. After the remote flag and storage access checks,
 * it counts matching device media, picks a random window of five items, and returns them with
 * their start index and the total. Both media queries run as coroutine-scoped lambdas whose
 * untyped results are cast back, which is why unchecked casts are suppressed file-wide.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallpapers

import app.access.AccessRequestState
import app.menu.DeviceMediaCollection
import app.navigation.NavSuspendLambda
import app.settings2.MediaQueryCoroutine
import app.settings2.MediaType
import app.settings2.RemoteConfig
import app.wallpaper9.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DeviceGalleryLoader(
    private val dependencies: DeviceGalleryDeps,
) {

    /**
     * Denied access returns an enabled collection without permission, without querying media. Any
     * thrown error, including the disabled check, returns the default (disabled) collection.
     */
    suspend fun load(): DeviceMediaCollection {
        return try {
            if (!RemoteConfig.isInstallGalleryWallpaperEnabled()) {
                throw IllegalArgumentException("Device gallery disabled")
            }

            // Only DENIED short-circuits; every other access level falls through to the media
            // queries.
            when (dependencies.mediaPermissionsUtil.getAccessLevel()) {
                AccessRequestState.DENIED -> return DeviceMediaCollection(isMediaPermissionGranted = false, isEnabled = true)
                else -> Unit
            }

            val canUseLive = dependencies.deviceInfoProvider.getDeviceInfo().isLiveWallpapersSupported
            // Both queries use the same type, so the offset is chosen within the same set that was
            // counted.
            val mediaType = if (canUseLive) MediaType.ALL else MediaType.IMAGE

            // A result that is not a Number throws ClassCastException, which the catch turns into
            // the default collection.
            val totalItems = (coroutineScope(
                NavSuspendLambda(dependencies.deviceMediaRepository, mediaType, null, 2) as suspend CoroutineScope.() -> Any?
            ) as Number).toInt()

            // For 12 items the offset is random in 0..7, so five items from it end at index 11 at
            // most; 10 or fewer items give offset 0.
            val offset = if (totalItems - 5 > 5) (0..(totalItems - 5)).random() else 0

            val items = coroutineScope(
                MediaQueryCoroutine(
                    dependencies.deviceMediaRepository,
                    mediaType,
                    5,
                    offset,
                    null,
                ) as suspend CoroutineScope.() -> Any?
            ) as List<Wallpaper>

            DeviceMediaCollection(
                wallpapers = items,
                startIndex = offset,
                isEnabled = true,
                totalWallpapersSize = totalItems,
                isMediaPermissionGranted = true,
            )
        } catch (e: Throwable) {
            DeviceMediaCollection()
        }
    }
}
