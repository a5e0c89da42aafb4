/*
 * Builds feature-screen objects the same way as the core table: the index chosen at construction
 * selects which of thirty types invoke creates, and the arguments come from the scope by class.
 * Unlike the core set, two branches also read positional call parameters. The caller must pass an
 * Intent for the splash view model and a String for the couple wallpaper view model. The factories
 * at 7, 9, 16, 17 and 19 depend on types produced by other indices of this table.
 */
package app.di2

import android.content.Context
import android.content.Intent
import app.actions.AdManager
import app.actions.StepRunner
import app.coroutine.FavoritesScreenOpener
import app.coroutine.ReplyMapper
import app.coroutine.ReplyParser
import app.coroutine.WallpaperCardClicker
import app.couple.BackClickUseCase
import app.couple.DraftStore
import app.couple.ShowCoupleWallpapersUseCase
import app.invoke.GalleryViewModel
import app.permission.MediaPermissionChecker
import app.permissions.MediaPermissionsChecker
import app.permissions.MediaPermissionsHolder
import app.permissions.MediaPermissionsRequester
import app.permissions.RemoteConfigHolder
import app.purchase.PurchaseViewModel
import app.settings.PreferencesHolder
import app.settings.PreferencesHolder2
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.setup.AppServices
import app.setup.ServiceContainer
import app.shop.BackUseCase
import app.shop.PreferenceGate
import app.shop.PurchaseHolder
import app.shop.ShopDependencies
import app.splash.SplashViewModel
import app.wallpaper.WallpaperCoupleViewModel
import app.wallpaper.card.InboxMapper
import app.wallpaper.card.InboxParser
import app.wallpaper.card.WallpaperCardClickHandler
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper4.WallpaperFetcher
import functions.Function2
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import notificationbar.ToolbarNotificationManager
import wallpapers.app.tasks.NotificationStore
import contacts.ContactLoader
import contacts.ContactStore
import search.SearchRepository
import wallpapers.fluid2.FluidWallpapersViewModel
import wallpaper.violation.ViolationViewModel

// Dependency definition bodies, chosen by index.
class FeatureDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Indices 0 to 28 map to explicit branches. Anything else, 29 or a negative value alike,
     * yields MediaPermissionsChecker, which index 19 in turn requests from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (index) {
        0 -> SearchRepository(scope.get<ToolbarNotificationManager>(ToolbarNotificationManager::class, null))
        // Indices 1 and 2 build app.settings.PreferencesHolder and PreferencesHolder2, the two
        // holders the core SettingsViewModel asks for. Each wraps only PreferencesRepository.
        1 -> PreferencesHolder(scope.get<PreferencesRepository>(PreferencesRepository::class, null))
        2 -> PreferencesHolder2(scope.get<PreferencesRepository>(PreferencesRepository::class, null))
        // This is app.setup.AppServices with two arguments, distinct from the four-argument
        // app.settings.AppServices in the core table. ShopDependencies at index 7 uses this one.
        3 -> AppServices(scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<AdManager>(AdManager::class, null))
        4 -> PurchaseHolder(scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<AdManager>(AdManager::class, null))
        5 -> BackUseCase()
        6 -> PreferenceGate(scope.get<PreferencesRepository>(PreferencesRepository::class, null))
        // ServiceContainer has its branch after this one, at index 8, but it is still found
        // because lookups happen through the scope when invoke runs.
        7 -> ShopDependencies(scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<ServiceContainer>(ServiceContainer::class, null), scope.get<AdManager>(AdManager::class, null), scope.get<AppServices>(AppServices::class, null))
        8 -> ServiceContainer(scope.get<Context>(Context::class, null))
        // Combines the results of indices 7, 5, 4 and 6 with AdManager.
        9 -> PurchaseViewModel(scope.get<ShopDependencies>(ShopDependencies::class, null), scope.get<BackUseCase>(BackUseCase::class, null), scope.get<PurchaseHolder>(PurchaseHolder::class, null), scope.get<PreferenceGate>(PreferenceGate::class, null), scope.get<AdManager>(AdManager::class, null))
        10 -> ContactStore()
        11 -> ContactLoader(scope.get<Context>(Context::class, null), scope.get<StepRunner>(StepRunner::class, null))
        // The caller must supply an Intent as parameter 0. The contact loader and store come from
        // indices 11 and 10, and the notification manager from index 13.
        12 -> SplashViewModel(parametersHolder.get<Intent>(0, Intent::class), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null), scope.get<ContactLoader>(ContactLoader::class, null), scope.get<ContactStore>(ContactStore::class, null), scope.get<ToolbarNotificationManager>(ToolbarNotificationManager::class, null))
        // The ToolbarNotificationManager created here is the one that indices 0 and 12 request.
        13 -> ToolbarNotificationManager(scope.get<Context>(Context::class, null), scope.get<PreferencesRepository>(PreferencesRepository::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null))
        14 -> NotificationStore(scope.get<Context>(Context::class, null), scope.get<RemoteConfig>(RemoteConfig::class, null))
        15 -> ViolationViewModel(scope.get<RemoteConfig>(RemoteConfig::class, null))
        // Uses InboxMapper, InboxParser and WallpaperCardClickHandler from indices 23, 22 and 24.
        // WallpaperFetcher has no branch in this table.
        16 -> FluidWallpapersViewModel(scope.get<WallpaperFetcher>(WallpaperFetcher::class, null), scope.get<InboxMapper>(InboxMapper::class, null), scope.get<InboxParser>(InboxParser::class, null), scope.get<WallpaperCardClickHandler>(WallpaperCardClickHandler::class, null))
        // The String passed as parameter 0 becomes the first constructor argument. The two use
        // cases and the draft store come from indices 28, 25 and 27.
        17 -> WallpaperCoupleViewModel(parametersHolder.get<String>(0, String::class), scope.get<WallpaperFetcher>(WallpaperFetcher::class, null), scope.get<ShowCoupleWallpapersUseCase>(ShowCoupleWallpapersUseCase::class, null), scope.get<BackClickUseCase>(BackClickUseCase::class, null), scope.get<DraftStore>(DraftStore::class, null))
        18 -> ReplyMapper()
        // Asks both for MediaPermissionsChecker, which the fallback branch builds, and for the
        // singular-named app.permission MediaPermissionChecker, which that fallback also wraps.
        // RemoteConfigHolder here is the app.permissions type.
        19 -> GalleryViewModel(scope.get<MediaPermissionsChecker>(MediaPermissionsChecker::class, null), scope.get<MediaPermissionsRequester>(MediaPermissionsRequester::class, null), scope.get<MediaPermissionsHolder>(MediaPermissionsHolder::class, null), scope.get<RemoteConfigHolder>(RemoteConfigHolder::class, null), scope.get<WallpaperFetcher>(WallpaperFetcher::class, null), scope.get<MediaPermissionChecker>(MediaPermissionChecker::class, null))
        20 -> ReplyParser()
        // Indices 21 and 28 both take only DiskWallpaperGroupHolder.
        21 -> FavoritesScreenOpener(scope.get<DiskWallpaperGroupHolder>(DiskWallpaperGroupHolder::class, null))
        22 -> InboxParser()
        23 -> InboxMapper()
        24 -> WallpaperCardClickHandler(scope.get<RemoteConfig>(RemoteConfig::class, null))
        25 -> BackClickUseCase()
        // WallpaperCardClicker from app.coroutine is distinct from WallpaperCardClickHandler at
        // index 24, though both take only RemoteConfig.
        26 -> WallpaperCardClicker(scope.get<RemoteConfig>(RemoteConfig::class, null))
        27 -> DraftStore()
        28 -> ShowCoupleWallpapersUseCase(scope.get<DiskWallpaperGroupHolder>(DiskWallpaperGroupHolder::class, null))
        else -> MediaPermissionsChecker(scope.get<MediaPermissionChecker>(MediaPermissionChecker::class, null))
    }
}
