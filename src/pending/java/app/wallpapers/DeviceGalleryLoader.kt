package app.wallpapers

import app.access.AccessRequestState
import app.menu.DeviceMediaCollection
import app.navigation.NavSuspendLambda
import app.settings2.MediaQueryCoroutine
import app.settings2.MediaType
import app.settings2.RemoteConfig
import socket.adapter.SocketAdapter

class DeviceGalleryLoader(
    private val dependencies: DeviceGalleryDeps,
) {

    /**
     * Denied access returns DeviceMediaCollection(11) without querying media. Any thrown error,
     * including the disabled check, returns DeviceMediaCollection(31).
     */
    suspend fun load(): DeviceMediaCollection {
        return try {
            if (!RemoteConfig.isInstallGalleryWallpaperEnabled()) {
                throw IllegalArgumentException("Device gallery disabled")
            }

            when (dependencies.mediaPermissionsUtil.getAccessLevel()) {
                AccessRequestState.DENIED -> return DeviceMediaCollection(11)
                else -> Unit
            }

            val canUseLive = dependencies.deviceInfoProvider.getDeviceInfo().isLiveWallpapersSupported
            // Without live wallpaper support, only images are queried.
            val mediaType = if (canUseLive) MediaType.ALL else MediaType.IMAGE

            val totalItems = (SocketAdapter.D(
                NavSuspendLambda(dependencies.deviceMediaRepository, mediaType, null, 2)
            ) as Number).toInt()

            // A random offset is used only above ten items. For example, 12 items pick from 0..7,
            // while 10 items start at 0.
            val offset = if (totalItems - 5 > 5) (0..(totalItems - 5)).random() else 0

            val items = SocketAdapter.D(
                MediaQueryCoroutine(
                    dependencies.deviceMediaRepository,
                    mediaType,
                    5,
                    offset,
                    null,
                )
            ) as List<WallpaperInfo>

            DeviceMediaCollection(
                slices = items,
                offset = offset,
                download = true,
                numberOfCollections = totalItems,
                installedDeviceWallpaperLoaded = true,
            )
        } catch (e: Throwable) {
            DeviceMediaCollection(31)
        }
    }
}
