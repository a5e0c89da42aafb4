/*
 * Builds one dependency object per call, picking its type by the index fixed when the instance is
 * created, so one class serves as the factory for thirty separate definitions. invoke ignores its
 * parameters holder. It pulls every constructor argument from the given scope by class with a null
 * qualifier. Several view models here, at 7, 13, 17 and 28, take types that other indices of this
 * same table produce, and they get them through the scope rather than by calling this class
 * directly.
 */
package app.di2

import android.content.Context
import app.actions.AdManager
import app.chest.FreeChestDependencies
import app.chest.FreeChestDeps
import app.chest.ListMapper
import app.chest.PreferencesHolder
import app.coroutines2.FavoriteDaoProvider
import app.coroutines2.WallpaperDaoProvider
import app.flow3.DeviceInfoProvider
import app.install.panel.SpinViewModel
import app.progress.ContextHolder
import app.rewards.chest.RewardsChestViewModel
import app.rewards2.RewardsWheelScheduler
import app.settings.AppServices
import app.settings.CacheDependencies
import app.settings.PreferencesHolder2
import app.settings.SettingsDependencies
import app.settings.ToolbarHolder
import app.settings3.RemoteConfigHolder
import app.settings4.SettingsViewModel
import app.settings.theme.ThemeViewModel
import app.wallpaper.sync.FreeChestsScheduler
import app.wallpaper4.WallpaperFetcher
import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.PushEventsReporter
import app.settings2.RemoteConfig
import app.settings2.WallpaperFileCache
import sync.SyncState
import sync.SyncStore
import functions.Function2
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import notificationbar.ToolbarNotificationManager
import profile.ProfileMapper
import profile.ProfileRepository
import profile.ProfileSource
import search.SearchRepository
import searchscreen.SearchViewModel
import wallpaper.paddings.WallpaperPaddingsViewModel
import servicemenu.ServiceMenuViewModel
import wheel.FeedParser
import wheel.WheelPreferences
import wheel.WheelSpinContext
import wheel.WheelSpinDependencies
import wallpapers.serverunavailable.ServerUnavailableViewModel

// Dependency definition bodies, chosen by index.
class CoreDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call runs the chosen constructor again, so nothing is cached here. Indices 0 to 28 each
     * have their own branch. Any other value, for example 29 or -1, falls through to
     * ThemeViewModel.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (index) {
        0 -> PushEventsReporter(scope.get<ContextHolder>(ContextHolder::class, null), scope.get<FavoriteDaoProvider>(FavoriteDaoProvider::class, null))
        1 -> FavouriteWallpapersRepository(scope.get<Context>(Context::class, null), scope.get<WallpaperDaoProvider>(WallpaperDaoProvider::class, null), scope.get<WallpaperFileCache>(WallpaperFileCache::class, null))
        // Indices 2 and 8 take the same four arguments: Context, PreferencesRepository,
        // RemoteConfig and AdManager. The FreeChestsScheduler built here is requested again by
        // indices 5, 6 and 7.
        2 -> FreeChestsScheduler(scope.get<Context>(Context::class, null), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<AdManager>(AdManager::class, null))
        // Builds app.chest.PreferencesHolder, the type imported here. Index 28 instead asks the
        // scope for the separately qualified app.settings.PreferencesHolder.
        3 -> PreferencesHolder(scope.get<PreferencesRepository>(PreferencesRepository::class, null))
        4 -> ListMapper()
        // Indices 5 and 6 take the identical argument pair yet build different types,
        // FreeChestDeps and FreeChestDependencies. Both are fed into index 7.
        5 -> FreeChestDeps(scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<FreeChestsScheduler>(FreeChestsScheduler::class, null))
        6 -> FreeChestDependencies(scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<FreeChestsScheduler>(FreeChestsScheduler::class, null))
        // Needs the types produced by indices 2 through 6. They are fetched from the scope at call
        // time, so each must already be resolvable there when this view model is requested.
        7 -> RewardsChestViewModel(scope.get<FreeChestDependencies>(FreeChestDependencies::class, null), scope.get<ListMapper>(ListMapper::class, null), scope.get<FreeChestDeps>(FreeChestDeps::class, null), scope.get<PreferencesHolder>(PreferencesHolder::class, null), scope.get<FreeChestsScheduler>(FreeChestsScheduler::class, null))
        8 -> RewardsWheelScheduler(scope.get<Context>(Context::class, null), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<AdManager>(AdManager::class, null))
        // Indices 9 and 12 mirror 5 and 6 for the wheel. They take the same preferences argument,
        // with RewardsWheelScheduler from index 8 in place of the chest scheduler.
        9 -> WheelSpinContext(scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RewardsWheelScheduler>(RewardsWheelScheduler::class, null))
        10 -> WheelPreferences(scope.get<PreferencesRepository>(PreferencesRepository::class, null))
        11 -> FeedParser()
        12 -> WheelSpinDependencies(scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RewardsWheelScheduler>(RewardsWheelScheduler::class, null))
        // Consumes every type built at indices 8 through 12.
        13 -> SpinViewModel(scope.get<WheelSpinContext>(WheelSpinContext::class, null), scope.get<FeedParser>(FeedParser::class, null), scope.get<WheelSpinDependencies>(WheelSpinDependencies::class, null), scope.get<WheelPreferences>(WheelPreferences::class, null), scope.get<RewardsWheelScheduler>(RewardsWheelScheduler::class, null))
        14 -> ProfileRepository(scope.get<DeviceInfoProvider>(DeviceInfoProvider::class, null))
        15 -> ProfileSource(scope.get<RemoteConfig>(RemoteConfig::class, null))
        16 -> ProfileMapper()
        // Combines the results of indices 14, 15 and 16 with WallpaperFetcher, which no branch in
        // this table creates.
        17 -> ServerUnavailableViewModel(scope.get<WallpaperFetcher>(WallpaperFetcher::class, null), scope.get<ProfileRepository>(ProfileRepository::class, null), scope.get<ProfileMapper>(ProfileMapper::class, null), scope.get<ProfileSource>(ProfileSource::class, null))
        // Indices 18 and 19 start with the same three arguments. Index 19 adds preferences, device
        // info and the ad manager.
        18 -> CacheDependencies(scope.get<Context>(Context::class, null), scope.get<WallpaperFileCache>(WallpaperFileCache::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null))
        19 -> SettingsDependencies(scope.get<Context>(Context::class, null), scope.get<WallpaperFileCache>(WallpaperFileCache::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<DeviceInfoProvider>(DeviceInfoProvider::class, null), scope.get<AdManager>(AdManager::class, null))
        20 -> AppServices(scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<DeviceInfoProvider>(DeviceInfoProvider::class, null), scope.get<AdManager>(AdManager::class, null))
        21 -> ToolbarHolder(scope.get<ToolbarNotificationManager>(ToolbarNotificationManager::class, null))
        // SyncState and SyncStore take no arguments. They are the only two inputs of the fallback
        // ThemeViewModel.
        22 -> SyncState()
        23 -> SyncStore()
        24 -> RemoteConfigHolder(scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<AdManager>(AdManager::class, null))
        25 -> SearchViewModel(scope.get<SearchRepository>(SearchRepository::class, null))
        // Takes the app.settings3 RemoteConfigHolder built at index 24, not the app.permissions
        // type of the same simple name.
        26 -> ServiceMenuViewModel(scope.get<RemoteConfigHolder>(RemoteConfigHolder::class, null), scope.get<AdManager>(AdManager::class, null))
        27 -> WallpaperPaddingsViewModel(scope.get<PreferencesRepository>(PreferencesRepository::class, null))
        // The widest definition, with nine arguments. Four of them come from indices 18 to 21.
        // PreferencesHolder2 and app.settings.PreferencesHolder have no branch in this table.
        28 -> SettingsViewModel(scope.get<AppServices>(AppServices::class, null), scope.get<SettingsDependencies>(SettingsDependencies::class, null), scope.get<CacheDependencies>(CacheDependencies::class, null), scope.get<ToolbarHolder>(ToolbarHolder::class, null), scope.get<PreferencesHolder2>(PreferencesHolder2::class, null), scope.get<app.settings.PreferencesHolder>(app.settings.PreferencesHolder::class, null), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<AdManager>(AdManager::class, null))
        else -> ThemeViewModel(scope.get<SyncStore>(SyncStore::class, null), scope.get<SyncState>(SyncState::class, null))
    }
}
