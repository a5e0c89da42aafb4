package profile

import app.flow3.DeviceInfoProvider
import app.settings2.RemoteConfig
import app.status.ServerUnavailableState
import app.wallpaper9.GroupType
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import wallpaper.preview2.PreviewScreenDestination

/** Prepares the technical works screen: its list is loaded, and whether live wallpapers work here. */
class ProfileRepository(private val deviceInfoProvider: DeviceInfoProvider) {
    suspend operator fun invoke(): ServerUnavailableState {
        deviceInfoProvider.loadDeviceInfo()
        return ServerUnavailableState(false, deviceInfoProvider.getDeviceInfo().isLiveWallpapersSupported)
    }
}

/** The back click of the technical works screen: the effect that leaves the screen. */
class ProfileMapper {
    operator fun invoke(): Any = ProfileBack
}

/** A wallpaper click of the technical works screen: the route of its preview in the fluid list. */
class ProfileSource(@Suppress("unused") private val remoteConfig: RemoteConfig) {
    operator fun invoke(wallpaper: Wallpaper, position: Int): String =
        PreviewScreenDestination(
            WallpaperPreviewArguments(
                viewSource = WallpaperListType.FLUID_LIST,
                groupType = GroupType.COLLECTION,
                initialIndex = position,
                initialWallpaperId = wallpaper.id,
            ),
            false,
        ).route
}

/** Back from a profile-like screen. */
data object ProfileBack
