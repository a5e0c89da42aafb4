package app.wallpaper6

import app.settings2.LayoutFileSource
import app.settings2.PreferencesRepository
import app.settings2.WallpaperFileCache
import app.wallpaper4.DeviceCacheFavouritesRepositories
import app.wallpaper4.WallpaperFetcher2
import app.wallpaper8.WallpaperInstaller

/** Holds what setting a wallpaper from the preview needs (the view model's setWallpaperUseCase). */
class InstallDependencies(
    val wallpaperInstaller: WallpaperInstaller,
    val deviceCacheFavouritesRepositories: DeviceCacheFavouritesRepositories,
    val layoutFileSource: LayoutFileSource,
    val wallpaperFetcher: WallpaperFetcher2,
    val getOfferUseCase: GetOfferUseCase,
    val wallpaperFileCache: WallpaperFileCache,
    val preferencesRepository: PreferencesRepository,
)
