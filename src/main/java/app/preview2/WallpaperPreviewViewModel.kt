package app.preview2

import androidx.lifecycle.viewModelScope
import app.actions.AdManager
import app.analytics2.AnalyticsReporter
import app.compose.screens.ViewAction
import app.download.ActionEvent
import app.download.OnComplainClick
import app.download.OnRequestLayout
import app.download.OnInstallPlaceChoose
import app.download.OnShareClick
import app.download.PaywallReason
import app.download.PremiumEvent
import app.download.LayoutState
import app.download.WallpaperTier
import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import app.download.ReportViolation
import app.preview.PreviewCoroutine
import app.wallpaper9.AppInstallSource
import app.wallpaper9.HdLayout
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import capture.CaptureRequest
import model.AppStore
import share.ShareDependencies
import share.StoreConfig
import storage.WallpaperFileStorage
import app.download.PreviewState
import app.errors.ErrorMessages
import app.errors.toLoadState
import app.paging2.toPagerStateFlow
import app.receiver.StatefulViewModel
import app.settings2.FavouriteWallpapersRepository
import app.settings2.LayoutCopyTask
import app.settings2.PreferencesRepository
import app.settings2.PurchasedWallpapersRepository
import app.settings2.RemoteConfig
import app.share.ShareImageUtil
import app.util2.CommonUtils
import app.wallpaper4.DeviceCacheFavouritesRepositories
import app.wallpaper4.RepositoryBundle
import app.wallpaper4.WallpaperFetcher
import app.wallpaper6.AfterDownloadOfferHolder
import app.wallpaper6.InstallDependencies
import app.wallpaper6.OfferHolder
import app.wallpaper6.OfferPurchaseUseCase
import app.wallpaper6.PreviewPlan
import app.wallpaper6.SaveLayoutUseCases
import app.wallpaper6.ToggleFavStateUseCase
import app.wallpaper6.UpdateCurrentPageUseCase
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.WallpaperPreviewArguments
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperViewSource
import app.wallpaper9.WallpaperInfo2
import ads5.AdsManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WallpaperPreviewViewModel(
    private val arguments: WallpaperPreviewArguments,
    fromNotificationBar: Boolean,
    wallpaperPagerUseCase: WallpaperFetcher,
    private val preferencesRepository: PreferencesRepository,
    private val getRandomWallpaperUseCase: RepositoryBundle,
    private val downloadLayoutIfNeededUseCase: DeviceCacheFavouritesRepositories,
    private val toggleFavStateUseCase: ToggleFavStateUseCase,
    private val favouriteWallpapersRepository: FavouriteWallpapersRepository,
    private val remoteConfigRepository: RemoteConfig,
    private val backUseCase: PreviewPlan,
    internal val purchasedWallpapersRepository: PurchasedWallpapersRepository,
    private val purchasesManager: AdManager,
    private val setWallpaperUseCase: InstallDependencies,
    private val initStateUseCase: OfferPurchaseUseCase,
    private val updateCurrentPageUseCase: UpdateCurrentPageUseCase,
    private val shareImageUtil: ShareImageUtil,
    private val saveLayoutToDeviceUseCase: AfterDownloadOfferHolder,
    private val saveLayoutWithQualityToDeviceUseCase: SaveLayoutUseCases,
    private val showWallpaperInstalledOfferUseCase: OfferHolder
) : StatefulViewModel<PreviewState>(
    initialState = initialState(arguments, preferencesRepository, remoteConfigRepository, purchasesManager)
) {

    /**
     * Property initializers and init blocks run in declaration order, so this starts before the
     * pager and the event collectors.
     */
    private var initJob = launchIn(context = Dispatchers.IO) {
        initStateUseCase.invoke()
    }

    private val wallpaperPager = wallpaperPagerUseCase.loadWallpapers(arguments.copy()) { }.toPagerStateFlow(viewModelScope)
    /**
     * An unlimited buffer means sending never suspends, and events sent before this collector
     * starts are kept until it does.
     */
    private val events = Channel<PreviewEvent>(Channel.UNLIMITED)

    private val commands = Channel<PreviewCommand>(Channel.UNLIMITED)

    init {
        if (fromNotificationBar) {
            AnalyticsReporter.reportEventWithParams(
                tag = "Click_NotificationBar",
                "event" to "ButtonLuck",
            )
        }

        when (arguments.viewSource) {
            WallpaperViewSource.GALLERY_SCREEN -> AnalyticsReporter.reportEvent("Show_WallpaperPreview_GalleryScreen")
            WallpaperViewSource.ANIMATED_WALLPAPERS -> AnalyticsReporter.reportEvent("Show_WallpaperPreview_DynamicScreen")
            else -> AnalyticsReporter.reportEvent("Show_Screen_WallpaperPreview")
        }

        // The lucky wallpaper has no pager: a random one of the server's is the preview's one page.
        if (arguments.viewSource == WallpaperListType.RANDOM_WALLPAPER) {
            launchIn(context = Dispatchers.IO) {
                onEvent(OnRequestLayout(getRandomWallpaperUseCase.invoke()))
            }
        }

        launchIn(context = Dispatchers.IO) {
            wallpaperPager.collect { pagerState ->
                updateState {
                    copy(wallpapersPager = pagerState)
                }
            }
        }

        // The amethyst balance, and what the store sells (amethysts, premium): the ways the save's
        // quality sheet offers.
        launchIn(context = Dispatchers.IO) {
            combine(preferencesRepository.chestOpenCountFlow, purchasesManager.state) { balance, purchase ->
                updateState { copy(amethystCount = balance.count, isShopEnabled = purchase.isShopEnabled, isPremiumEnabled = purchase.isPremiumEnabled) }
            }.collect()
        }

        launchIn(context = Dispatchers.IO) {
            // consumeAsFlow allows only one collector, and the channel is cancelled once this
            // collection ends.
            events.consumeAsFlow().collect { event ->
                when (event) {
                    is PreviewEvent.BACK_PRESSED -> {
                        // Back handling runs in its own coroutine so that a slow backUseCase does
                        // not hold up events queued behind it.
                        launchIn(Dispatchers.IO) {
                            backUseCase.invoke(event.ask)
                        }
                    }

                    PreviewEvent.DISMISS_WELCOME_SCREEN -> {
                        updateState { copy(wasSwipeViewed = true) }
                    }

                    else -> Unit
                }
            }
        }

        // Each use case is started in its own child coroutine, so one whose invoke suspends for a
        // long time does not stop the ones after it from starting.
        launchIn(context = Dispatchers.IO) {
            launch {
                updateCurrentPageUseCase.invoke(::capture)
            }

            launch {
                toggleFavStateUseCase.invoke(::capture)
            }

            launch {
                setWallpaperUseCase.invoke(::capture)
            }

            launch {
                downloadLayoutIfNeededUseCase.invoke(::capture)
            }

            launch {
                saveLayoutToDeviceUseCase.invoke(::capture)
            }

            launch {
                saveLayoutWithQualityToDeviceUseCase.invoke(::capture)
            }

            launch {
                showWallpaperInstalledOfferUseCase.invoke(::capture)
            }
        }
    }

    /**
     * What the screen sends: a page shown asks for its wallpaper's layout (downloaded if needed),
     * its main button sets the layout (a static image on the place chosen next), its save toggle
     * adds or removes the favourite, its share button sends the layout's image, its quality sheet
     * saves the image to the device, its menu's report opens the violation screen.
     */
    fun onEvent(event: ActionEvent) {
        launchIn(context = Dispatchers.IO) {
            when (event) {
                is OnRequestLayout -> {
                    val id = event.wallpaper.id
                    reduceState { itemVisibility(this, event.wallpaper, true) }
                    // A page new to the state gets its heart from the stored favourites.
                    launch { toggleFavStateUseCase.invoke(::capture) }
                    // A failed download shows on its page (with the page's retry, ViewAction.Refresh), and
                    // goes on to the screen's failure.
                    val layout = try { downloadLayoutIfNeededUseCase.invoke(event.wallpaper) } catch (e: Exception) {
                        updateState { copy(layouts = layouts.put(id, layouts.getValue(id).copy(error = ErrorMessages.from(e), isRefreshing = false))) }
                        throw e
                    }
                    updateState { copy(isLoading = false, layouts = layouts.put(id, layouts.getValue(id).copy(layout = layout, isRefreshing = false, error = null))) }
                }
                // The retry of a page whose layout failed (only such a page offers it): its layout is asked for again.
                ViewAction.Refresh -> state.layouts.values.filter { it.error != null }.forEach { onEvent(OnRequestLayout(it.wallpaper)) }
                // A static image asks first where it goes (home, lock or both screens); a premium
                // wallpaper not bought, without premium, is unlocked first (the unlock sheet).
                is ViewAction.ApplyLayout -> if (isLocked(event.state)) {
                    updateState { copy(setupStep = PaywallReason.UNLOCK_PREMIUM_WALLPAPER, layoutStateToDownload = event.state) }
                } else when (val layout = event.state.layout) {
                    is HdLayout -> updateState { copy(setupStep = PaywallReason.PLACE_CHOICE, layoutStateToDownload = event.state) }
                    null -> Unit
                    else -> setWallpaperUseCase.invoke(layout)
                }
                is OnInstallPlaceChoose -> {
                    val layout = state.layoutStateToDownload?.layout ?: return@launchIn Unit
                    updateState { copy(setupStep = null, layoutStateToDownload = null) }
                    setWallpaperUseCase.invoke(layout, event.place)
                }
                ViewAction.DismissPaywall -> updateState { copy(setupStep = null, layoutStateToDownload = null) }
                // The unlock sheet's amethysts: the price is spent, the wallpaper stored as bought, and its set goes on.
                ViewAction.PayWithAmethysts -> {
                    // The wallpaper is taken off the sheet at once, so a second tap pays nothing.
                    var taken: LayoutState? = null
                    reduceState { taken = layoutStateToDownload; copy(layoutStateToDownload = null) }
                    val locked = taken ?: return@launchIn Unit
                    if (!spendAmethysts()) return@launchIn updateState { copy(layoutStateToDownload = locked) }
                    purchasedWallpapersRepository.addPurchasedWallpaper(locked.wallpaper)
                    val id = locked.wallpaper.id
                    updateState { copy(setupStep = null, layoutStateToDownload = null, layouts = layouts.put(id, layouts.getValue(id).copy(isPurchased = true))) }
                    onEvent(ViewAction.ApplyLayout(locked.copy(isPurchased = true)))
                }
                // The shop (the balance badge) opens where the app's shop event goes: the premium screen.
                ViewAction.OpenStore -> sendEffect(PremiumEvent)
                is ViewAction.ToggleSave -> toggleFavStateUseCase.invoke(event.state.wallpaper, ::capture)
                // The layout's image (its downloaded file) is what the share task captures and sends.
                is OnShareClick -> {
                    val image = BitmapFactory.decodeFile(event.layout.title).asImageBitmap()
                    val installer = setWallpaperUseCase.wallpaperInstaller
                    val fromGooglePlay = installer.deviceInfoProvider.getDeviceInfo().appInstallSource == AppInstallSource.GooglePlay
                    val store = StoreConfig(if (fromGooglePlay) AppStore.GooglePlay else AppStore.Other)
                    // The share task hands the image out through the file provider of device-protected storage.
                    val storage = WallpaperFileStorage(installer.context.createDeviceProtectedStorageContext())
                    PreviewCoroutine(CaptureRequest { it.onCaptured(image) }, ShareDependencies(storage) { store }, null).invoke(null)
                }
                // Saving to the device in the quality chosen on the quality sheet.
                is ViewAction.SetWallpaper -> if (isUnlocked(event.tier)) saveLayoutWithQualityToDeviceUseCase.invoke(stored(event.layout), event.tier, ::capture)
                // The report: the screen opens the violation screen for the wallpaper's id.
                is OnComplainClick -> sendEffect(ReportViolation(event.wallpaper.id))
                else -> Unit
            }
        }
    }

    /**
     * [layout] with its files copied into the layouts folder of device-protected storage, from where
     * the save hands its image out through the app's file provider.
     */
    private suspend fun stored(layout: WallpaperInfo2) = LayoutCopyTask(setWallpaperUseCase.layoutFileSource, layout, 0).run() as WallpaperInfo2

    /** A premium wallpaper that was not bought (with amethysts) while premium is not bought either. */
    private fun isLocked(layoutState: LayoutState) =
        layoutState.wallpaper.isPremium && !layoutState.isPurchased && !purchasesManager.getState().isPremiumPurchased

    /**
     * Whether the quality [tier] may be had, as the install step of the first commit gates its way
     * (SuspendTask kind 2): the normal one always; amethysts once their price is spent; premium once
     * bought, else the premium screen opens; a rewarded ad never (no ad loads).
     */
    private suspend fun isUnlocked(tier: WallpaperTier) = when (tier) {
        WallpaperTier.Normal -> true
        WallpaperTier.Diamonds -> spendAmethysts()
        WallpaperTier.Premium -> purchasesManager.getState().isPremiumPurchased.also { if (!it) sendEffect(PremiumEvent) }
        WallpaperTier.Reward -> false
    }

    /** Takes [AMETHYST_PRICE] amethysts from the balance when it holds them; whether it did. */
    private suspend fun spendAmethysts(): Boolean {
        var spent = false
        preferencesRepository.dataStore.updateData { settings ->
            spent = settings.amethystCount >= AMETHYST_PRICE
            if (!spent) settings
            else (settings.toBuilder() as PrefsBuilder).apply { setAmethystCount2(settings.amethystCount - AMETHYST_PRICE) }.build() as AppSettings
        }
        return spent
    }

    /** Hands a use case's state change on to the screen's state. */
    private fun capture(reducer: PreviewState.() -> PreviewState) = updateState(reducer)

    /**
     * The load state is written to the screen state in a separate coroutine so the handler returns
     * at once. Whether the error is reported follows the load state's canRetry flag alone.
     */
    override fun shouldReportError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        val loadState = exception.toLoadState()
        launchIn(context = Dispatchers.IO) {
            updateState { copy(error = loadState) }
        }
        return loadState.canRetry
    }

    companion object {
        /** What unlocking with amethysts costs (the first commit's install step: a balance of 25 is charged). */
        const val AMETHYST_PRICE = 25

        private fun initialState(
            arguments: WallpaperPreviewArguments,
            preferencesRepository: PreferencesRepository,
            remoteConfigRepository: RemoteConfig,
            purchasesManager: AdManager,
        ): PreviewState {
            val viewSource = arguments.viewSource
            // Without an initial index, paging starts at the first page (0).
            val startPage = arguments.initialIndex ?: 0
            val wallpaperId = arguments.initialWallpaperId
            // Swipe is available only when the remote value is exactly "Cards". Any other value,
            // including an empty one, gives false.
            val isSwipeAvailable = CommonUtils.remoteString(
                key = "WallpaperPreview_Type",
            ) == "Cards"
            // The initial state is built before the super constructor runs, so this blocks the
            // constructing thread until the swipe-viewed count has been read.
            val swipeViewedCount = runBlocking { preferencesRepository.getSwipeViewedCount() }
            // FLUID previews never get swipe, whatever the remote flag says.
            val isSwipeEnabled = remoteConfigRepository.isSwipeEnabledWallpaperPreview() && arguments.type != ParallaxStyle.FLUID
            val isAdPremium = purchasesManager.getState().isAdsPurchased
            val isAds = AdsManager.isReady()
            val editorEnabled = remoteConfigRepository.isEditorEnabled()
            // The bottom banner is shown only when it is placed on the preview screen and ads are not disabled.
            val isShowBottomAd = when (arguments.viewSource) {
                // Gallery and animated sources also need their own per-source remote flag. Every
                // other source needs only the shared placement, banner and ad-free checks.
                WallpaperViewSource.GALLERY_SCREEN -> {
                    val bannerAdRealizationPlace = remoteConfigRepository.getBannerAdRealizationPlace()
                    bannerAdRealizationPlace == "preview"
                            && CommonUtils.remoteBoolean("BannerAd_Show_GalleryWallpaper_Enabled")
                            && remoteConfigRepository.isBannerAdEnabled() && purchasesManager.getState().isAdFree.not()
                }

                WallpaperViewSource.ANIMATED_WALLPAPERS -> {
                    val bannerAdRealizationPlace = remoteConfigRepository.getBannerAdRealizationPlace()
                    bannerAdRealizationPlace == "preview"
                            && CommonUtils.remoteBoolean("BannerAd_Show_DynamicWallpaper_Enabled")
                            && remoteConfigRepository.isBannerAdEnabled() && purchasesManager.getState().isAdFree.not()
                }

                else -> {
                    val bannerAdRealizationPlace = remoteConfigRepository.getBannerAdRealizationPlace()
                    bannerAdRealizationPlace == "preview"
                            && remoteConfigRepository.isBannerAdEnabled() && purchasesManager.getState().isAdFree.not()
                }
            }
            return PreviewState(
                viewSource = viewSource,
                startPage = startPage,
                wallpaperId = wallpaperId,
                isSwipeAvailable = isSwipeAvailable,
                isShowBottomAd = isShowBottomAd,
                isAds = isAds,
                swipeViewedCount = swipeViewedCount,
                isSwipeEnabled = isSwipeEnabled,
                isAdPremium = isAdPremium,
                editorEnabled = editorEnabled,
            )
        }
    }
}
