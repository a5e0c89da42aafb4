package app.wallpapers

import app.menu.DeviceMediaCollection
import app.menu.DynamicWallpapersCollection
import app.menu.Real3dCollection
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperGroup

/*
 * The use cases of [WallpaperCollectionsLoader] under the classes the dependency module builds
 * for them (app.di2.ViewModelFactories kind 6, in the loader's parameter order).
 */

/** The home screen's categories: category groups whose names are not excluded. */
typealias GetWallpaperCategories = ExcludedCategoryNames

/** The home screen's collections: collection groups other than the favourite ones, shuffled. */
typealias GetWallpaperCollections = FavoriteCategoryNames

typealias GetColorCollectionsUseCase = StatsRepository

/** The 3D wallpapers collection, loaded by [ThreeDWallpapersLoader]. */
typealias GetThreeDWallpapersUseCase = ThreeDWallpapersDeps

typealias GetParallaxWallpapersUseCase = GetWallpapersHolder

typealias GetSpecialCollectionsUseCase = RemoteConfigProvider2

typealias GetVideoCollectionsUseCase = WallpapersUseCaseHolder

typealias GetTodayCompilationUseCase = TodayScreenDependencies

typealias GetFluidCollectionUseCase = InteractiveWallpaperDependencies

/** The device gallery collection, loaded by [DeviceGalleryLoader]. */
typealias GetDeviceMediaCollectionUseCase = DeviceGalleryDeps

/** The dynamic wallpapers collection, fetched from remote config. */
typealias GetDynamicWallpaperUseCase = RemoteConfigWallpaperFetcher

operator fun ExcludedCategoryNames.invoke(groups: List<WallpaperGroup>): List<WallpaperGroup> =
    groups.filter { it.type == GroupType.CATEGORY && it.name !in ExcludedCategoryNames.excludedNames }

operator fun FavoriteCategoryNames.invoke(groups: List<WallpaperGroup>): List<WallpaperGroup> =
    groups.filter { it.type == GroupType.COLLECTION && it.name !in FavoriteCategoryNames.favoriteNames }.shuffled()

suspend operator fun ThreeDWallpapersDeps.invoke(): Real3dCollection = ThreeDWallpapersLoader(this).load()

suspend operator fun DeviceGalleryDeps.invoke(): DeviceMediaCollection = DeviceGalleryLoader(this).load()

/** The fetched page of presets as the menu's collection: enabled when the page holds any. */
@Suppress("UNCHECKED_CAST")
suspend operator fun RemoteConfigWallpaperFetcher.invoke(): DynamicWallpapersCollection {
    val page = fetchInBackground() as dynamic.DynamicWallpaperPage
    return DynamicWallpapersCollection(page.items.isNotEmpty(), page.items as List<app.wallpaper9.Wallpaper>, page.start)
}
