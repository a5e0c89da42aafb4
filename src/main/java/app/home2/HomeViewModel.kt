package app.home2

import app.actions.AdManager
import app.flow2.FavouriteWallpapersHolder
import app.flow3.DeviceInfoProvider
import app.flow5.SuspendBlock
import app.home.FavouritesEvent
import app.home.FluidsEvent
import app.home.HomeEvent
import app.home.HomeHostTabClick
import app.home.HomeMenuClicked
import app.home.HomeRefreshRequested
import app.home.HomeSettingsClicked
import app.home.HomeState
import app.home.HomeTab
import app.home.LoadingEvent
import app.home.OtherEvent
import app.home.ShopEvent
import app.receiver.StatefulViewModel
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.wallpaper.data.DownloadHelper
import app.wallpaper.data.ReminderService
import app.wallpaper.data.RepositoryBundle
import app.wallpaper.data.ShareHelper
import app.wallpaper.data.WallpaperRepositories

/**
 * The home screen's host: its top bar (favourites, shop with the amethyst balance, premium,
 * settings) and its tabs (the wallpaper menu and the fluids). Its clicks ([HomeHostTabClick]) run
 * through app.flow5.SuspendBlock 3 to the handlers below; those that leave the screen are sent as
 * side effects ([HomeEvent]s) for the navigation to route.
 */
class HomeViewModel(
    val adManager: AdManager,
    val deviceInfoProvider: DeviceInfoProvider,
    val remoteConfig: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val wallpaperRepositories: WallpaperRepositories,
    val remoteConfigHolder: app.wallpaper.data.RemoteConfigHolder,
    val downloadHelper: DownloadHelper,
    val repositoryBundle: RepositoryBundle,
    val shareHelper: ShareHelper,
    val reminderService: ReminderService,
    val favouriteWallpapersHolder: FavouriteWallpapersHolder,
) : StatefulViewModel<HomeState>(HomeState()) {

    /** The premium button: the premium paywall. */
    val primaryTabHandler: ((HomeEvent) -> Unit) -> Unit = { send -> send(ShopEvent.INSTANCE) }

    /** The amethyst balance: the shop (its paywall). */
    val secondaryTabHandler: ((HomeEvent) -> Unit) -> Unit = { send -> send(ShopEvent.INSTANCE) }

    /** The favourites button. */
    val auxiliaryTabHandler: ((HomeEvent) -> Unit) -> Unit = { send -> send(FavouritesEvent.INSTANCE) }

    /** The settings button. */
    val extraTabHandler: ((HomeEvent) -> Unit) -> Unit = { send -> send(OtherEvent.INSTANCE) }

    /** Shows [tab]; the screen becomes visible again when the menu is chosen. */
    val tabSelectionHandler: suspend (suspend ((HomeState) -> HomeState) -> Unit, HomeTab?) -> Unit =
        { reduce, tab ->
            if (tab != null) {
                reduce { it.copy(tab = tab, visible = it.visible || tab == HomeTab.MENU) }
            }
        }

    init {
        // The shop and premium buttons follow the purchases state.
        launchIn {
            adManager.state.collect { purchases ->
                updateState {
                    copy(
                        isShopEnabled = purchases.isShopEnabled,
                        isBuyPremiumAvailable = purchases.isPremiumEnabled && !purchases.isPremiumPurchased,
                    )
                }
            }
        }
        launchIn { refresh() }
    }

    /** Reloads what the top bar shows: whether favourites are on, and whether any are saved. */
    private suspend fun refresh() {
        val favouritesEnabled = RemoteConfig.isFavoritesEnabled()
        val favourites = favouriteWallpapersHolder.favouriteWallpapersRepository.loadAllFavourites()
        val empty = (favourites as? Collection<*>)?.isEmpty() ?: true
        updateState { copy(isFavouritesFeatureEnabled = favouritesEnabled, isFavouritesEmpty = empty) }
    }

    /** The screen's input. */
    fun onUiEvent(event: HomeEvent) {
        when (event) {
            HomeRefreshRequested -> launchIn { refresh() }
            HomeMenuClicked -> updateState { copy(tab = HomeTab.MENU) }
            is HomeHostTabClick -> launchIn { SuspendBlock(3, event, this@HomeViewModel).invoke(this) }
            HomeSettingsClicked -> sendSideEffect(OtherEvent.INSTANCE)
            is LoadingEvent, is FavouritesEvent, is ShopEvent, is FluidsEvent, is OtherEvent -> sendSideEffect(event)
        }
    }

    /** Hands [effect] to the navigation. */
    fun sendSideEffect(effect: HomeEvent) {
        sendEffect(effect)
    }

    /** Applies [reducer] to the current state. */
    suspend fun reduceState(reducer: (HomeState) -> HomeState) {
        updateState { reducer(this) }
    }
}
