/*
 * Builds service, repository and holder objects for dependency injection: each ServiceFactories
 * instance is fixed to one kind number, and every invoke call constructs the type that number
 * selects, pulling its constructor arguments from the given Koin scope. Many branches take a
 * RemoteConfig, which kind 21 builds with no dependencies. Others take objects that
 * ViewModelFactories builds, such as DeviceGalleryDeps and StoragePermissionChecker, so the scope
 * needs definitions from both factory sets before these objects can be resolved.
 */
package app.di2

import android.content.Context
import androidx.datastore.core.DataStore
import app.access.StoragePermissionChecker
import app.actions.AdManager
import app.coroutines2.CategoryDaoProvider
import app.coroutines2.DownloadDaoProvider
import app.coroutines2.HistoryDaoProvider
import org.koin.core.scope.Scope
import app.di.functions.Function2
import app.di.params.ParametersHolder
import app.exitdialog.SettingsDependencies
import app.exitdialog.TokenStore
import app.flow3.DeviceInfoProvider
import app.flow4.StartupViewModel
import app.lock.SharedLock
import app.premium.PremiumViewModel
import app.progress.ContextHolder
import app.progress.SchedulerProvider
import app.push.PushNotificationHandler
import app.setup.AppServices
import app.settings2.DatabaseQuery
import app.settings2.DeviceEnvironment
import app.settings2.LayoutFileSource
import app.settings2.PreferencesRepository
import app.settings2.PurchasedWallpapersRepository
import app.settings2.PushEventsReporter
import app.settings2.RemoteConfig
import app.settings2.TodayTopWallpapersRepository
import app.settings2.WallpaperApi
import app.settings2.WallpaperFetcher
import app.settings2.WallpaperFileCache
import app.settings2.WallpaperMediaQuery
import app.wallpapers.ConfigCollectionSync
import app.wallpapers.DeviceGalleryDeps
import app.wallpapers.DeviceMediaDependencies
import app.wallpapers.ExcludedCategoryNames
import app.wallpapers.InteractiveWallpaperDependencies
import app.wallpapers.MediaPermissionDependencies
import app.wallpapers.RemoteConfigCheck
import app.wallpapers.RemoteConfigHolderW
import app.wallpapers.RemoteConfigHolderX
import app.wallpapers.RemoteConfigReader
import app.wallpapers.RemoteConfigSource
import app.wallpapers.RemoteConfigWatcher
import app.wallpapers.StatsRepository
import app.wallpapers.TodayScreenDependencies

/**
 * kind is read only by invoke. Values 0 to 28 select distinct types, and any other value, negative
 * ones included, falls through to WallpaperMediaQuery.
 */
class ServiceFactories(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    // Always builds the ContextHolder factory; the lock argument is not used.
    constructor(p: SharedLock) : this(13)
    // The root module passes its shared object instead; it builds the same factory.
    constructor(shared: vg.c_2) : this(13)
    /**
     * Each branch returns a new object on every call. It fetches each constructor argument with
     * scope.get by class, with no qualifier, left to right, so a class the scope cannot resolve
     * fails the call there. For example, kind 13 asks the scope for a Context and wraps it in a
     * ContextHolder.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> RemoteConfigSource(scope.get(RemoteConfig::class, null))
        1 -> RemoteConfigHolderW(scope.get(RemoteConfig::class, null))
        // DeviceGalleryDeps and StoragePermissionChecker come from ViewModelFactories kinds 4 and
        // 18.
        2 -> MediaPermissionDependencies(scope.get(StoragePermissionChecker::class, null), scope.get(DeviceGalleryDeps::class, null))
        3 -> StatsRepository()
        4 -> RemoteConfigReader(scope.get(RemoteConfig::class, null))
        5 -> RemoteConfigCheck(scope.get(RemoteConfig::class, null))
        6 -> InteractiveWallpaperDependencies(scope.get(RemoteConfig::class, null), scope.get(DeviceInfoProvider::class, null))
        7 -> RemoteConfigWatcher(scope.get(RemoteConfig::class, null))
        8 -> DeviceMediaDependencies(scope.get(DeviceGalleryDeps::class, null), scope.get(WallpaperMediaQuery::class, null), scope.get(DeviceInfoProvider::class, null))
        9 -> RemoteConfigHolderX(scope.get(RemoteConfig::class, null))
        10 -> ConfigCollectionSync(scope.get(RemoteConfig::class, null))
        11 -> ExcludedCategoryNames()
        12 -> TodayScreenDependencies(scope.get(TodayTopWallpapersRepository::class, null), scope.get(RemoteConfig::class, null), scope.get(AdManager::class, null))
        13 -> ContextHolder(scope.get(Context::class, null))
        14 -> SettingsDependencies(scope.get(RemoteConfig::class, null), scope.get(PreferencesRepository::class, null), scope.get(AppServices::class, null))
        15 -> TokenStore()
        // StartupViewModel needs kinds 18, 14 and 15 of this same factory, plus RemoteConfig and
        // AdManager, so each of those must be resolvable before kind 16 can be built.
        16 -> StartupViewModel(scope.get(PushNotificationHandler::class, null), scope.get(RemoteConfig::class, null), scope.get(SettingsDependencies::class, null), scope.get(TokenStore::class, null), scope.get(AdManager::class, null))
        17 -> PremiumViewModel(scope.get(AdManager::class, null))
        18 -> PushNotificationHandler(scope.get(Context::class, null), scope.get(PushEventsReporter::class, null), scope.get(DeviceEnvironment::class, null), scope.get(RemoteConfig::class, null), scope.get(PreferencesRepository::class, null))
        19 -> PurchasedWallpapersRepository(scope.get(CategoryDaoProvider::class, null))
        // This is the app.settings2 WallpaperFetcher; ViewModelFactories kind 27 requests a
        // different class of the same name from app.wallpaper4.
        20 -> WallpaperFetcher(scope.get(SchedulerProvider::class, null), scope.get(RemoteConfig::class, null))
        // No dependencies; the many branches that request a RemoteConfig rely on a definition such
        // as this one.
        21 -> RemoteConfig()
        22 -> DeviceEnvironment(scope.get(Context::class, null))
        23 -> DatabaseQuery(scope.get(DownloadDaoProvider::class, null))
        24 -> LayoutFileSource(scope.get(Context::class, null))
        25 -> WallpaperFileCache(scope.get(Context::class, null), scope.get(SchedulerProvider::class, null))
        // DataStore::class names the raw type, so the lookup matches a DataStore definition
        // whatever its type argument.
        26 -> PreferencesRepository(scope.get(DataStore::class, null))
        27 -> TodayTopWallpapersRepository(scope.get(HistoryDaoProvider::class, null))
        28 -> WallpaperApi(scope.get(SchedulerProvider::class, null))
        else -> WallpaperMediaQuery(scope.get(Context::class, null))
    }
}
