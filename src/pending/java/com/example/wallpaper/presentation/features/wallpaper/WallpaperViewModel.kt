/*
 * Drives the wallpaper preview screen: it builds a paged wallpaper feed chosen by the ordinal of
 * arguments.source, tracks the current layout, purchases, favourites and errors in a single
 * WallpaperState, and sends one-off screen effects through contentChannel. Collectors started in
 * init and by getData keep the state in step with the repositories and the download signal. The
 * download path runs from onDownloadClick to onQualityChoose and downloadLayout, then
 * onWallpaperSetResult. onError feeds failed layouts into downloadErrorChannel, which the dialog
 * and offer handlers later drain.
 */
package com.example.wallpaper.presentation.features.wallpaper

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.domain.provider.ConfigProvider
import com.example.wallpaper.domain.provider.ConfigProvider.ConfigKey
import com.belsario.model.Layout
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class WallpaperViewModel(
    val arguments: WallpaperArguments,
    wallpaperPagerUseCase: WallpaperPagerUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val interstitialProvider: InterstitialProvider,
    private val rewardProvider: RewardProvider,
    private val liveWallpaperSettingRepository: LiveWallpaperSettingRepository,
    private val signalDownloadUseCase: SignalDownloadUseCase,
    private val randomLayoutUseCase: RandomLayoutUseCase,
    private val toggleFavStateUseCase: ToggleFavStateUseCase,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
    val configProvider: ConfigProvider,
    private val backUseCase: BackUseCase,
    val bannerProvider: BannerProvider,
    private val offerUseCase: OfferUseCase,
    private val downloadUseCase: DownloadUseCase,
    private val purchasedWallpapersRepository: PurchasedWallpapersRepository,
) : StatefulViewModel<WallpaperState, WallpaperEffect>(
    initialState(arguments = arguments)
) {
    /**
     * Declared and initialised, but nothing in this class reads or writes it.
     */
    val layouts = mutableMapOf<String, LayoutItem>()
    /**
     * Started while the object is being constructed, so the download signal is collected for the
     * whole life of the view model without any call from the screen.
     */
    private var dataObserver: Job = getData()
    private var isUserWatchAds = false

    // The paging source depends on the screen the preview was opened from.
    private val _pager: Flow<PagingData<Wallpaper>> = when (arguments.source.ordinal) {
        0 -> emptyFlow<PagingData<Wallpaper>>()
        1 -> {
            // The page may be missing, in which case the search source starts at position 0.
            val position = arguments.page ?: 0
            val repository = wallpaperPagerUseCase.searchRepository
            // initialLoadSize rounds up to the end of the 20-item page that holds the position, so
            // that position arrives in the first load: position 45 gives (45 / 20 + 1) * 20 = 60
            // items, covering indices 0 to 59.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    initialLoadSize = (position / 20 + 1) * 20
                ),
                pagingSourceFactory = { repository.createPagingSource(position) }
            ).flow
        }

        2 -> {
            val categoryId = arguments.categoryId
            val screen = arguments.screen
            // Without a category id there is nothing to page, so the preview gets an empty flow
            // rather than an error.
            if (categoryId != null) {
                wallpaperPagerUseCase.categoryPager.getPager(
                    ScreenType.WALLPAPER_PREVIEW,
                    categoryId,
                    arguments.sort,
                    arguments.page ?: 0,
                    screen != ScreenType.WALLPAPER_COUPLE
                ).flow
            } else {
                emptyFlow<PagingData<Wallpaper>>()
            }
        }

        3 -> wallpaperPagerUseCase.feedPager.getPagingFlow(arguments.page ?: 0, ScreenType.WALLPAPER_PREVIEW)
        4 -> emptyFlow<PagingData<Wallpaper>>()
        else -> throw NoWhenBranchMatchedException()
    }.flowOn(Dispatchers.IO)
    /**
     * cachedIn keeps the loaded pages in viewModelScope, so the pages survive recollection by the
     * screen, for example after a configuration change.
     */
    val pager = _pager.cachedIn(viewModelScope)

    /**
     * Unlimited capacity, so trySend never fails while the channel is open; init iterates over
     * this channel until it is closed.
     */
    private val addLayoutChannel = Channel<Layout>(capacity = Channel.UNLIMITED)
    /**
     * Holds layouts whose download failed. onError fills it, and downloadLayout, the no-amethyst
     * dialog handlers and onOfferAccepted drain it; with unlimited capacity, trySend never drops a
     * layout.
     */
    private val downloadErrorChannel = Channel<Layout>(capacity = Channel.UNLIMITED)

    val mutex = Mutex()

    init {
        // Blocks the constructing thread until the balance is read, so the balance is already in
        // the state before any of the collectors below start.
        val balance = runBlocking {
            preferencesRepository.getBalance()
        }
        updateState { it.copy(balance = balance) }
        // For each layout received, this reloads the settings and may publish a new current
        // layout; the received value itself is not used.
        coroutine(Dispatchers.IO) {
            for (layout in addLayoutChannel) {
                consumeDownloadedLayouts()
            }
        }
        // Each of these three collectors mirrors one repository or provider flow into a single
        // state field for as long as the scope lives.
        coroutine(Dispatchers.IO) {
            favouriteWallpapersRepository.getFavouriteIds().collect { ids ->
                updateState { it.copy(favouriteIds = ids) }
            }
        }
        coroutine(Dispatchers.IO) {
            purchasedWallpapersRepository.getPurchasedIds().collect { ids ->
                updateState { it.copy(purchasedIds = ids) }
            }
        }
        coroutine(Dispatchers.IO) {
            rewardProvider.isRewardAvailable.collect { available ->
                updateState { it.copy(rewardAvailable = available) }
            }
        }
    }

    private fun consumeDownloadedLayouts() = coroutine(Dispatchers.IO) {
        Timber.d("consumeDownloadedLayouts")
        // A null result means there is nothing to apply, and the state stays unchanged.
        val daoDownloadedLayout = liveWallpaperSettingRepository.updateSettingsFromIncongito()
        Timber.d("consumeDownloadedLayouts $daoDownloadedLayout")

        val downloadedLayout = daoDownloadedLayout?.toDomain()?.mapToWallpaperItem(preferencesRepository)
        downloadedLayout?.let {
            val wallpaper = it.wallpaper
            // introShown is set to false here, so a later setup reads it as not null and sends
            // withIntro as false.
            updateState { state ->
                state.copy(currentLayout = it, introShown = false)
            }
            contentChannel.send(OnLayoutAdded(wallpaper, wallpaperId = arguments.id))
        }
    }

    /**
     * Runs in GlobalScope, so it is not cancelled when the view model is cleared.
     */
    private fun consumeFailedLayouts() = GlobalScope.launch(context = Dispatchers.IO) {
        Timber.d("consumeFailedLayouts")
        val daoDownloadedLayout = liveWallpaperSettingRepository.updateSettingsFromIncongito()
        Timber.d("consumeFailedLayouts $daoDownloadedLayout")

        val downloadedLayout = daoDownloadedLayout?.toDomain()?.mapToWallpaperItem(preferencesRepository)

        downloadedLayout?.let { layoutItem ->
            val currentState = state.value
            if (currentState.error != null) {
                Timber.d("consumeFailedLayouts: Current error: ${currentState.error}")
                contentChannel.send(LiveSuccess(wallpaper = layoutItem.wallpaper))
            } else {
                contentChannel.send(LiveSuccess(wallpaper = layoutItem.wallpaper))
            }
        }
    }

    /**
     * Every emission of the download signal is merged into the state; a null layout leaves the
     * state as it is.
     */
    private fun getData() = coroutine(Dispatchers.IO) {
        Timber.d("getData")

        signalDownloadUseCase().collect { layout ->
            Timber.d("getData $layout")
            updateState { state ->
                val layoutId = layout?.id
                val currentOwnerId = state.currentLayout?.wallpaper?.id
                // True when a layout is already current and the incoming layout id differs from
                // that layout's wallpaper id.
                val isOwner = layoutId != currentOwnerId && state.currentLayout != null
                layout?.let {
                    val layoutItem = layout.mapToWallpaperItem(preferencesRepository)
                    // True only when the config string is exactly "No".
                    val isAuthorized = configProvider.getString(ConfigProvider.ConfigKey.Ameth_Auth_Type) == "No"
                    // Yields an owner id paired with a flag. For the wallpaper the screen was
                    // opened with, the owner id keeps wallpaperOwnerId, falling back to
                    // wallpaperOwnerClickedId, and the flag is the comparison above. For any other
                    // wallpaper, the owner id is null and the flag is set when auth is required
                    // and the layout has purchases: with config "Yes" and purchaseCount 2, the
                    // flag is true.
                    val wallpaperOwnerId = when (layoutItem.wallpaper.id) {
                        arguments.id -> {
                            (state.wallpaperOwnerId ?: state.wallpaperOwnerClickedId) to isOwner
                        }

                        else -> {
                            null to (!isAuthorized && layoutItem.purchaseCount > 0)
                        }
                    }

                    // The offer is sent once the purchase count reaches the configured limit. With
                    // a limit of 3, counts 3 and above trigger it for non-premium users, and a
                    // failed send is swallowed.
                    if (!PremiumUtils.isPremium()
                        && layoutItem.purchaseCount >= configProvider.getInt(ConfigKey.Offer_Click_Wallpaper_Limit)
                    ) {
                        tryOrNull { contentChannel.send(ShowOfferDialog) }
                    }
                    val (ownerId, applyButton) = wallpaperOwnerId
                    // activeLayoutId stores the negated flag, so a true flag gives false to layout
                    // id. The layout is also cached in purchasedLayouts under its own id, for
                    // later lookups by downloadLayout and setupWallpaper.
                    state.copy(
                        currentLayout = layoutItem,
                        activeLayoutId = applyButton.not() to layoutItem.layout.id,
                        purchasedLayouts = state.purchasedLayouts + (layoutItem.id to layoutItem),
                        wallpaperOwnerId = ownerId,
                        lastPurchasedWallpaperId = layoutItem.id
                    )
                } ?: state
            }
        }
    }

    private fun prepareSetupWallpaper(place: SetupPlace? = null) {
        coroutine(Dispatchers.IO) {
            // If an interstitial is loaded for the intro placement, showing it takes the place of
            // the setup effect, and a false result from show cancels the setup.
            if (interstitialProvider.getInterstitial(placement = AdPlacement.WALLPAPER_INTRO) != null) {
                val shouldShow = interstitialProvider.show(AdPlacement.WALLPAPER_INTRO)
                if (shouldShow.not()) tryOrNull { contentChannel.send(SetupCancel) }
            } else {
                tryOrNull {
                    contentChannel.send(
                        SetupWallpaper(
                            layoutId = null,
                            withIntro = place != SetupPlace.WALLPAPER_CARD
                        )
                    )
                }
            }
        }
    }

    private fun setupWallpaper(layout: Layout) {
        // The current layout is taken from purchasedLayouts, so a layout that was never cached
        // leaves currentLayout as null.
        coroutineUnique(key = "setupWallpaper") {
            updateState { state ->
                state.copy(
                    currentLayout = state.purchasedLayouts[layout.id],
                    activeLayoutId = true to layout.id,
                    introShown = true
                )
            }
            // withIntro is true only when introShown reads as null at the moment of sending.
            contentChannel.send(SetupWallpaper(layoutId = layout.id, withIntro = state.value.introShown == null))
        }
    }

    private suspend fun showInterAd() {
        if (!PremiumUtils.isPremium()) {
            // The flag stays true only for as long as the show call is suspended.
            isUserWatchAds = true
            interstitialProvider.show(AdPlacement.WALLPAPER_DOWNLOAD, true)
            isUserWatchAds = false
        }
    }

    fun downloadLayout(
        wallpaper: Wallpaper,
        isUnlocked: Boolean = false
    ) = coroutine(Dispatchers.IO) {
        // A layout that is already cached goes straight to setup, with no download.
        state.value.purchasedLayouts[wallpaper.id]?.let {
            contentChannel.send(SetupWallpaper(layoutId = it.id, withIntro = state.value.introShown == null))
            return@coroutine
        }

        // Takes one pending failed layout and puts it back at the tail of the channel. With a
        // single queued layout this works as a peek, leaving the channel non-empty.
        downloadErrorChannel.tryReceive().getOrNull()?.let { downloadErrorChannel.trySend(it) }
        // While an error is set for a different wallpaper and no failed layout is queued, the
        // current layout is set up again rather than starting a new download.
        if (state.value.error != null
            && state.value.currentDownloadingLayout?.id != wallpaper.id
            && downloadErrorChannel.isEmpty
        ) {
            state.value.currentLayout?.let { setupWallpaper(it.layout) }
            return@coroutine
        }
        updateState {
            it.copy(currentDownloadingLayout = wallpaper, overlay = false)
        }
        // Any error that remains stops the download here and clears the current layout.
        if (state.value.error != null) {
            updateState { it.copy(currentLayout = null) }
            return@coroutine
        }

        // A layout already downloaded on the device is reused, and it is not added to
        // purchasedLayouts.
        val downloadedLayoutItem = downloadUseCase.getDownloadedLayout(wallpaper = wallpaper)
        downloadedLayoutItem?.let {
            updateState { it.copy(introShown = null, currentLayout = downloadedLayoutItem) }
            contentChannel.send(OnLayoutAdded(wallpaper, wallpaperId = arguments.id))
            return@coroutine
        }
        val layout = downloadUseCase(
            wallpaper = wallpaper,
            wallpaperId = arguments.id,
            size = state.value.qualityOptions.firstOrNull { it.selected }?.size,
            isUnlocked = isUnlocked
        )

        // A null result from the download use case leaves the state unchanged and sends no effect.
        layout?.let { self ->
            updateState {
                it.copy(
                    purchasedLayouts = it.purchasedLayouts + (self.id to self),
                    currentLayout = self,
                    introShown = null
                )
            }
            contentChannel.send(OnLayoutAdded(wallpaper, arguments.id))
        }
    }

    fun downloadWallpaper() {
        coroutineUnique(
            key = "downloadWallpaper",
            context = Dispatchers.IO
        ) {
            // This only asks the screen for a permission; the download itself starts elsewhere.
            contentChannel.send(RequestPermission)
        }
    }

    fun onBackPress() {
        coroutineUnique("onBackPress") {
            // Runs before the navigation effect, so its work is done before the screen leaves.
            backUseCase()
            contentChannel.send(NavigateBack)
        }
    }

    fun onBalanceCardClick() {
        coroutineUnique("onBalanceCardClick") {
            contentChannel.send(ShowReward(consumeApply = false))
        }
    }

    fun onClickUnlock() {
        coroutineUnique("onClickUnlock") {
            updateState { it.copy(dialogNoAmethyst = false) }
            state.value.currentLayout?.let {
                // When setup is allowed, the current layout is applied; otherwise the reward flow
                // is shown and marked to consume the apply.
                if (state.value.isOkToSetup) setupWallpaper(it.layout)
                else contentChannel.send(ShowReward(consumeApply = true))
            }
        }
    }

    fun onComplainClick(wallpaper: Wallpaper) {
        coroutine(Dispatchers.IO) {
            updateState { it.copy(errorEmail = LiveWallpaperErrorEmail(layout = wallpaper)) }
        }
    }

    fun onDialogNoAmethystAgree() {
        coroutineUnique("onDialogNoAmethystAgree") {
            updateState { it.copy(dialogNoAmethyst = false) }
            mutex.tryLock()
            // A queued failed layout turns agreement into a complaint email form for that layout.
            // Without one, the last purchased layout is restored as current and active.
            downloadErrorChannel.tryReceive().getOrNull()?.let { layout ->
                mutex.unlock()
                updateState { it.copy(errorEmail = LiveWallpaperErrorEmail(layout = layout)) }
                return@coroutineUnique
            }
            updateState { state ->
                state.copy(
                    currentLayout = state.purchasedLayouts[state.lastPurchasedWallpaperId],
                    activeLayoutId = state.isPurchasedActive to state.lastPurchasedWallpaperId,
                )
            }
        }
    }

    fun onDialogNoAmethystCancel() {
        coroutineUnique("onDialogNoAmethystCancel") {
            // Drops at most one queued failed layout, discarding its value.
            downloadErrorChannel.tryReceive()
            updateState { it.copy(dialogNoAmethyst = false) }
        }
    }

    fun onDownloadClick(wallpaper: Wallpaper) {
        coroutineUnique("onDownloadClick") {
            // Only one download runs at a time: while one is in progress, the user is shown its
            // progress instead of the quality options.
            downloadUseCase.currentDownloadingLayout()?.run {
                contentChannel.send(ShowDownloading)
                return@coroutineUnique
            }
            updateState { it.copy(currentDownloadingLayout = wallpaper) }
            contentChannel.send(ShowDownloadOption)
        }
    }

    /**
     * Maps the exception at once and returns shouldShow synchronously. The state update and
     * channel work run in a separate coroutine, so they may finish after the return.
     */
    override fun onError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        val error = ErrorMapper.map(throwable = exception)

        coroutine(Dispatchers.IO) {
            val energyDownloadingLayout = downloadUseCase.currentDownloadingLayout()?.wallpaper
            // currentDownloadingLayout is cleared only for errors that are shown, and
            // lastErrorLayoutId takes the id of the layout that was downloading before this
            // update.
            updateState { state ->
                state.copy(
                    error = error,
                    currentDownloadingLayout = if (error.showError) null else state.currentDownloadingLayout,
                    energyDownloadingLayout = energyDownloadingLayout,
                    lastErrorLayoutId = state.currentDownloadingLayout?.id
                )
            }
            // Only the two layout-bearing errors queue their layout in downloadErrorChannel, for
            // the dialog and offer handlers; the others are only logged or ignored.
            when (error) {
                is LiveWallpaperError.Eror -> {
                    Timber.d("Error.Download unsuccessful")
                    mutex.tryLock()
                    downloadErrorChannel.trySend(error.layout)
                }

                is LiveWallpaperError.ErrorNotEnoughAmi -> {
                    Timber.d("Download not successful because of slots")
                    downloadErrorChannel.trySend(error.layout)
                }

                is LiveWallpaperError.ErrorNoInternet -> {
                    Timber.d("Download not successful because of ${error::class.simpleName}")
                }

                is LiveWallpaperError.ErrorLow -> Unit
                is LiveWallpaperError.ErrorCrash -> Unit
            }
        }

        return error.shouldShow
    }

    fun onHintClick() {
        // The same event name goes to both analytics sinks before the hint is marked as shown.
        AppMetrica.reportEvent("Click_Prompt_WallpaperPreview")
        AnalyticsTracker.get().log(null, "Click_Prompt_WallpaperPreview")
        setHintWasShown()
    }

    /**
     * Runs in GlobalScope, so restoring the previous setting continues even if the view model is
     * cleared.
     */
    fun onLayoutShowFailed(layout: Layout) = GlobalScope.launch(context = Dispatchers.IO) {
        Timber.d("onLayoutShowFailed $layout")
        liveWallpaperSettingRepository.restorePreviousSetting()
    }

    fun onOfferAccepted() {
        coroutine(Dispatchers.IO) {
            // Unless offerClose is exactly true (a null counts too), accepting only clears the
            // seen flag and sets the redirect.
            if (state.value.offerClose != true) {
                Task.seenShowOffer = false
                offerUseCase.setRedirect()
                return@coroutine
            }
            Task.seenShowOffer = true
            state.value.currentLayout?.run {
                val isUserWallpaper = purchaseCount > 0
                val isFree = purchasePrice == 0
                val isOwn = state.value.purchasedLayouts[id] != null
                // A layout with no purchases is downloaded, unlocked when it has a price. A layout
                // that is not purchasable waits for a failed layout to redirect to, because
                // receiveCatching suspends until a layout arrives or the channel closes. An owned
                // layout with purchases reports that it is already purchased, and anything else
                // reports a failed purchase.
                when {
                    isUserWallpaper.not() -> downloadLayout(wallpaper, isFree.not())
                    isPurchasable.not() -> downloadErrorChannel.receiveCatching().getOrNull()
                        ?.let {
                            contentChannel.send(RedirectToPD(it))
                        }

                    isUserWallpaper && isOwn -> contentChannel.send(ShowAlreadyPurchased)
                    else -> contentChannel.send(PurchaseFailed(false))
                }
            }
        }
    }

    fun onOfferDismissed() {
        coroutine(Dispatchers.IO) {
            offerUseCase.setShownToday()
        }
    }

    fun onOfferShow() {
        coroutine(Dispatchers.IO) {
            Task.seenShowOffer = true
            state.value.currentLayout?.wallpaper?.let {
                preferencesRepository.setOfferClick()
                offerUseCase.setLimitReached()
                val isUserWallpaper = it.isUserWallpaper()
                // Inside the only branch that uses this value, isUserWallpaper is true, so the
                // result reduces to the price being 0. A price of 0 makes the offer closable, and
                // a price of 50 does not.
                val isClosable =
                    state.value.currentLayout?.purchasePrice == 0 || (!ENABLE_OFFER && !isUserWallpaper)
                when {
                    isUserWallpaper && !PremiumUtils.isPremium() -> {
                        updateState { state ->
                            state.copy(offerClose = isClosable)
                        }
                    }
                }
            }
        }
    }

    fun onPageChanged(wallpaper: Wallpaper?) {
        coroutine(Dispatchers.IO) {
            // Hide dialog on switch layout
            state.value.dialogNoAmethyst.takeIf { it }.let {
                updateState { state ->
                    val item = wallpaper?.let { state.purchasedLayouts[it.id] }
                    state.copy(
                        dialogNoAmethyst = false,
                        currentLayout = item,
                        activeLayoutId = state.isPurchasedActive to wallpaper?.id,
                        introShown = false,
                    )
                }
            }
        }
    }

    fun onQualityChoose(qualityOption: QualityOption) {
        // The launch key differs from the method name.
        coroutineUnique("onDownloadOptionClick") {
            val wallpaper = state.value.currentDownloadingLayout
            // An option is marked selected only when it equals the chosen option, so choosing B
            // from A, B, C leaves only B selected. downloadLayout then reads the size of that
            // option.
            updateState {
                it.copy(
                    currentDownloadingLayout = null,
                    qualityOptions = it.qualityOptions.map { box ->
                        box.copy(selected = box == qualityOption)
                    }.toImmutableList()
                )
            }
            // The wallpaper is captured before the update clears currentDownloadingLayout, so the
            // download still gets it.
            wallpaper?.let { downloadLayout(it) }
        }
    }

    fun onRetry() {
        coroutine(Dispatchers.IO) {
            updateState { it.copy(error = null) }
        }
    }

    fun onSetupPlaceChoose(place: SetupPlace) {
        coroutineUnique("onSetupPlaceChoose") {
            updateState { it.copy(dialogSetupPlace = false) }
            prepareSetupWallpaper(place)
        }
    }

    fun onSharePress(layout: Layout) {
        val id = layout.id
        // The analytics event is sent on the caller's thread before any coroutine starts.
        AnalyticsSender.send("Click_ButtonShare_WallpaperPreview", "id" to id)
        coroutineUnique("onSharePress", Dispatchers.IO) {
            updateState { state -> state.copy(dialogShareData = layout) }
            val uri = downloadUseCase.getFluidUrl(layout.image)
            // Falls back to the layout's own image when no fluid url is returned.
            contentChannel.send(ShareWallpaper(layout, uri ?: layout.image))
        }
    }

    fun onToggleFavState(wallpaper: Wallpaper, isFav: Boolean) {
        coroutine(Dispatchers.IO) {
            // isFav chooses adding or removing, and the state stores whatever value the use case
            // returns.
            val isFavourite = if (isFav) {
                toggleFavStateUseCase.addToFav(wallpaperId = wallpaper.id)
            } else {
                toggleFavStateUseCase.removeFromFav(wallpaperId = wallpaper.id)
            }
            updateState { state -> state.copy(isFavourite = isFavourite) }
        }
    }

    fun onWallpaperSetResult(
        isSuccess: Boolean,
        isChainMode: Boolean = false
    ) {
        coroutineUnique("onWallpaperSet") {
            // While an error is set, the result is ignored and the screen is sent back with the
            // current wallpaper, which may be null.
            if (state.value.error != null) {
                Timber.d("onWallpaperSetResult: Skipping because of error")
                contentChannel.send(LiveSuccessBack(state.value.currentLayout?.wallpaper))
                return@coroutineUnique
            }

            val currentLayout = state.value.currentLayout?.wallpaper
            currentLayout ?: return@coroutineUnique

            if (!isSuccess) {
                // Restore the previous setting before reporting the failure
                Timber.d("onWallpaperSetResult: onLayoutShowFailed ${randomLayoutUseCase.isRemainBackupUrlCount}")
                // Runs before the failure effect, so the previous wallpaper setting is restored by
                // the time the screen reacts.
                randomLayoutUseCase.restorePreviousSetting()
                contentChannel.send(LiveFailed(currentLayout, isChainMode = isChainMode))
                return@coroutineUnique
            }
            contentChannel.send(LiveSuccess(currentLayout))
        }
    }

    fun onWallpaperSetupCancel() {
        coroutine(Dispatchers.IO) {
            contentChannel.send(SetupCancel)
        }
    }

    fun rewardUnavailableWasShown() {
        coroutine(Dispatchers.IO) {
            // The id is null when no layout is current.
            preferencesRepository.rewardUnavailableWasShown(wallpaperID = state.value.currentLayout?.id)
        }
    }

    fun setFluidHintWasShown() {
        coroutineUnique("setFluidHintWasShown") {
            // The hint is shown at most once: after the flag is stored, later calls return early.
            val fluidShown = preferencesRepository.isFluidHintWasShown
            if (fluidShown) return@coroutineUnique
            updateState { it.copy(fluidHint = true) }
            preferencesRepository.setFluidHintWasShown()
        }
    }

    fun setHintWasShown() {
        coroutine(Dispatchers.IO) {
            preferencesRepository.setHintWasShown()
        }
    }

    companion object {
        private fun initialState(arguments: WallpaperArguments): WallpaperState {
            val initialPosition = arguments.page ?: 0
            // Card mode is on only when the config value is exactly "Cards"; a missing value gives
            // false.
            val isCardMode: Boolean = run {
                val wallpaperType = ConfigKey.WallpaperPreview_Type
                val cardType: String? = ConfigProvider.get<String>(wallpaperType)

                cardType == "Cards"
            }

            return WallpaperState(
                currentPosition = initialPosition,
                source = arguments.source,
                title = arguments.title,
                bannerShown = ConfigProvider.isBannerEnabled(),
                isCardMode = isCardMode,
            )
        }
    }
}
