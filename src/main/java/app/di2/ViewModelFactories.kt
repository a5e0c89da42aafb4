/*
 * Builds view models and the holders, bundles and helpers they consume, in the same way as
 * ServiceFactories: an instance fixed to one kind number constructs that type on each invoke call,
 * resolving constructor arguments from the Koin scope. The objects form layered chains:
 * MainViewModel needs WallpaperGroupsDeps, which needs WallpaperCollectionsLoader, which in turn
 * needs twelve further objects drawn from both factory sets. Resolving a top-level view model
 * therefore builds or looks up that whole tree, and one unresolvable class anywhere in it fails
 * the entire request.
 */
package app.di2

import android.content.Context
import app.access.StoragePermissionChecker
import app.actions.AdManager
import org.koin.core.scope.Scope
import app.di.functions.Function2
import app.di.params.ParametersHolder
import app.flow2.FavouriteWallpapersHolder
import app.flow3.DeviceInfoProvider
import app.home2.HomeViewModel
import app.remoteconfig.RemoteConfigHolder
import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.WallpaperMediaQuery
import app.wallpaper.data.DownloadHelper
import app.wallpaper.data.RepositoryBundle
import app.wallpaper.data.ReminderService
import app.wallpaper.data.ShareHelper
import app.wallpaper.data.WallpaperRepositories
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper4.WallpaperFetcher
import app.wallpaper4.WallpaperUseCases
import app.wallpapers.ConfigCollectionSync
import app.wallpapers.ConfigSettingsSync
import app.wallpapers.DeviceGalleryDeps
import app.wallpapers.DeviceMediaDependencies
import app.wallpapers.ExcludedCategoryNames
import app.wallpapers.FavoriteCategoryNames
import app.wallpapers.GetWallpapersHolder
import app.wallpapers.InteractiveWallpaperDependencies
import app.wallpapers.MediaPermissionDependencies
import app.wallpapers.RemoteConfigDependency
import app.wallpapers.RemoteConfigGate
import app.wallpapers.RemoteConfigCheck
import app.wallpapers.RemoteConfigHolderS
import app.wallpapers.RemoteConfigHolderU
import app.wallpapers.RemoteConfigHolderW
import app.wallpapers.RemoteConfigHolderX
import app.wallpapers.RemoteConfigHolderY
import app.wallpapers.RemoteConfigLoader
import app.wallpapers.RemoteConfigProvider
import app.wallpapers.RemoteConfigProvider2
import app.wallpapers.RemoteConfigReader
import app.wallpapers.RemoteConfigSource
import app.wallpapers.RemoteConfigWallpaperFetcher
import app.wallpapers.RemoteConfigWatcher
import app.wallpapers.StatsRepository
import app.wallpapers.ThreeDWallpapersDeps
import app.wallpapers.TodayScreenDependencies
import app.wallpapers.WallpaperCollectionsLoader
import app.wallpapers.WallpaperGroupsDependencies
import app.wallpapers.WallpaperGroupsDeps
import app.wallpapers.WallpapersUseCaseHolder
import app.wrap.MainViewModel
import wallpaper.ui.WallpaperListViewModel

/**
 * kind is read only by invoke. Values 0 to 28 select distinct types, and every other value builds
 * HomeViewModel.
 */
class ViewModelFactories(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are fetched with scope.get by class and no qualifier, in left-to-right order, and
     * a fresh object is returned on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> RemoteConfigLoader(scope.get(RemoteConfig::class, null))
        1 -> FavoriteCategoryNames()
        2 -> RemoteConfigHolder(scope.get(RemoteConfig::class, null))
        3 -> RemoteConfigWallpaperFetcher(scope.get(RemoteConfig::class, null))
        // Requires StoragePermissionChecker (kind 18 here) and WallpaperMediaQuery, which
        // ServiceFactories builds in its default branch. The result is consumed by
        // ServiceFactories kinds 2 and 8 and by kind 6 here.
        4 -> DeviceGalleryDeps(scope.get(WallpaperUseCases::class, null), scope.get(RemoteConfig::class, null), scope.get(PreferencesRepository::class, null), scope.get(DeviceInfoProvider::class, null), scope.get(WallpaperMediaQuery::class, null), scope.get(StoragePermissionChecker::class, null))
        5 -> RemoteConfigDependency(scope.get(RemoteConfig::class, null))
        // Of the twelve dependencies, ExcludedCategoryNames, StatsRepository,
        // TodayScreenDependencies and InteractiveWallpaperDependencies come from ServiceFactories,
        // and DiskWallpaperGroupHolder comes from the scope. The other seven are built by branches
        // of this class, and kinds 9 and 16 then wrap the loader.
        6 -> WallpaperCollectionsLoader(scope.get(DiskWallpaperGroupHolder::class, null), scope.get(ExcludedCategoryNames::class, null), scope.get(FavoriteCategoryNames::class, null), scope.get(StatsRepository::class, null), scope.get(ThreeDWallpapersDeps::class, null), scope.get(GetWallpapersHolder::class, null), scope.get(RemoteConfigProvider2::class, null), scope.get(WallpapersUseCaseHolder::class, null), scope.get(TodayScreenDependencies::class, null), scope.get(InteractiveWallpaperDependencies::class, null), scope.get(DeviceGalleryDeps::class, null), scope.get(RemoteConfigWallpaperFetcher::class, null))
        7 -> RemoteConfigHolderS(scope.get(RemoteConfig::class, null))
        8 -> WallpapersUseCaseHolder(scope.get(WallpaperUseCases::class, null))
        9 -> WallpaperGroupsDeps(scope.get(PreferencesRepository::class, null), scope.get(WallpaperCollectionsLoader::class, null), scope.get(DeviceInfoProvider::class, null))
        10 -> FavouriteWallpapersHolder(scope.get(FavouriteWallpapersRepository::class, null))
        11 -> ConfigSettingsSync(scope.get(RemoteConfig::class, null))
        12 -> RemoteConfigProvider(scope.get(RemoteConfig::class, null))
        13 -> ThreeDWallpapersDeps(scope.get(WallpaperUseCases::class, null), scope.get(RemoteConfig::class, null), scope.get(PreferencesRepository::class, null), scope.get(DeviceInfoProvider::class, null))
        14 -> RemoteConfigHolderY(scope.get(RemoteConfig::class, null))
        15 -> RemoteConfigHolderU(scope.get(RemoteConfig::class, null))
        16 -> WallpaperGroupsDependencies(scope.get(PreferencesRepository::class, null), scope.get(WallpaperCollectionsLoader::class, null))
        17 -> RemoteConfigGate(scope.get(RemoteConfig::class, null))
        18 -> StoragePermissionChecker(scope.get(Context::class, null))
        // ShareHelper, DownloadHelper (20), ReminderService (24), RepositoryBundle (23),
        // WallpaperRepositories (25) and FavouriteWallpapersHolder (10) all feed HomeViewModel in
        // the default branch.
        19 -> ShareHelper()
        20 -> DownloadHelper()
        21 -> GetWallpapersHolder(scope.get(WallpaperUseCases::class, null))
        // Three classes named RemoteConfigHolder appear in this factory. Kind 2 builds the
        // app.remoteconfig one, which kind 27 uses. This branch builds the app.wallpaper.data one,
        // which the default branch uses. Kind 28 requests the app.permissions one.
        22 -> app.wallpaper.data.RemoteConfigHolder(scope.get(RemoteConfig::class, null))
        23 -> RepositoryBundle(scope.get(RemoteConfig::class, null), scope.get(FavouriteWallpapersRepository::class, null))
        24 -> ReminderService()
        25 -> WallpaperRepositories(scope.get(RemoteConfig::class, null), scope.get(PreferencesRepository::class, null), scope.get(FavouriteWallpapersRepository::class, null), scope.get(AdManager::class, null))
        26 -> RemoteConfigProvider2(scope.get(RemoteConfig::class, null))
        // The WallpaperFetcher requested here is the app.wallpaper4 type, not the app.settings2
        // class that ServiceFactories builds, and the holder is the app.remoteconfig one from kind
        // 2.
        27 -> WallpaperListViewModel(scope.get(WallpaperFetcher::class, null), scope.get(RemoteConfigHolder::class, null))
        // MainViewModel takes twenty-one dependencies, among them ConfigSettingsSync (kind 11),
        // ConfigCollectionSync, both media dependency objects and the full set of RemoteConfig
        // wrappers built across both factories. After changing any of their constructors or kinds,
        // the scope must still supply every class listed here.
        28 -> MainViewModel(scope.get(AdManager::class, null), scope.get(RemoteConfig::class, null), scope.get(app.permissions.RemoteConfigHolder::class, null), scope.get(WallpaperGroupsDeps::class, null), scope.get(ConfigSettingsSync::class, null), scope.get(ConfigCollectionSync::class, null), scope.get(DeviceMediaDependencies::class, null), scope.get(MediaPermissionDependencies::class, null), scope.get(RemoteConfigWatcher::class, null), scope.get(RemoteConfigLoader::class, null), scope.get(RemoteConfigSource::class, null), scope.get(RemoteConfigGate::class, null), scope.get(RemoteConfigReader::class, null), scope.get(RemoteConfigCheck::class, null), scope.get(RemoteConfigProvider::class, null), scope.get(RemoteConfigDependency::class, null), scope.get(RemoteConfigHolderS::class, null), scope.get(RemoteConfigHolderU::class, null), scope.get(RemoteConfigHolderW::class, null), scope.get(RemoteConfigHolderX::class, null), scope.get(RemoteConfigHolderY::class, null))
        else -> HomeViewModel(scope.get(AdManager::class, null), scope.get(DeviceInfoProvider::class, null), scope.get(RemoteConfig::class, null), scope.get(PreferencesRepository::class, null), scope.get(WallpaperRepositories::class, null), scope.get(app.wallpaper.data.RemoteConfigHolder::class, null), scope.get(DownloadHelper::class, null), scope.get(RepositoryBundle::class, null), scope.get(ShareHelper::class, null), scope.get(ReminderService::class, null), scope.get(FavouriteWallpapersHolder::class, null))
    }
}
