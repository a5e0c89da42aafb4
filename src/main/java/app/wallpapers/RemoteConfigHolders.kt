package app.wallpapers

import app.actions.AdManager
import app.access.StoragePermissionChecker
import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.TodayTopWallpapersRepository
import app.settings2.WallpaperMediaQuery
import app.wallpaper4.WallpaperUseCases

/** The home screen's "all video" click: its remote config. */
typealias RemoteConfigSourceHolder = RemoteConfigSource

/** The home screen's parallax card click: its remote config. */
typealias RemoteConfigGateHolder = RemoteConfigGate

/** The home screen's "all parallax" click: its remote config. */
typealias RemoteConfigReaderHolder = RemoteConfigReader

/** The home screen's special compilation click: its remote config. */
typealias RemoteConfigCheckHolder = RemoteConfigCheck

/** The home screen's lucky wallpaper click: its remote config. */
typealias RemoteConfigProviderHolder = RemoteConfigProvider

/** The remote config a collections loader reads. */
typealias RemoteConfigProvider2 = RemoteConfigProvider

/** Switches the 3D wallpapers on or off: its remote config. */
class RemoteConfigDependency(val remoteConfigRepository: RemoteConfig)

/** The home screen's 3D wallpapers switch. */
typealias RemoteConfigDependencyHolder = RemoteConfigDependency

/** The home screen's top wallpaper click: the device gallery, media query and device info. */
class DeviceMediaDependencies internal constructor(
    internal val deviceGalleryDeps: DeviceGalleryDeps,
    val wallpaperMediaQuery: WallpaperMediaQuery,
    val deviceInfoProvider: DeviceInfoProvider,
)

/** The home screen's 3D card click: the storage permission and the device gallery. */
class MediaPermissionDependencies internal constructor(
    val storagePermissionChecker: StoragePermissionChecker,
    internal val deviceGalleryDeps: DeviceGalleryDeps,
)

/** The interactive (fluid) wallpapers list: remote config and device info. */
class InteractiveWallpaperDependencies(
    val remoteConfigRepository: RemoteConfig,
    val deviceInfoProvider: DeviceInfoProvider,
)

/** The today's compilation of the home screen: the stored tops, remote config and ads state. */
class TodayScreenDependencies(
    val todayTopWallpapersRepository: TodayTopWallpapersRepository,
    val remoteConfigRepository: RemoteConfig,
    val purchasesManager: AdManager,
)

/** The home screen's wallpaper groups: preferences and the collections loader. */
class WallpaperGroupsDependencies(
    val preferencesRepository: PreferencesRepository,
    val wallpaperCollectionsLoader: WallpaperCollectionsLoader,
)

/** The wallpaper use cases, as a collections loader receives them. */
class WallpapersUseCaseHolder internal constructor(internal val wallpaperUseCases: WallpaperUseCases)

/** The wallpaper use cases, as the home screen receives them. */
class GetWallpapersHolder internal constructor(internal val wallpaperUseCases: WallpaperUseCases)

/** Counts of the loaded collections, shared by the loaders. */
class StatsRepository
