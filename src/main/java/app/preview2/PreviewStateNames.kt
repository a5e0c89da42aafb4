package app.preview2

import app.actions.PurchaseState
import app.download.PaywallReason
import app.download.PreviewState
import app.errors.LoadState
import app.settings2.PreferencesRepository
import app.wallpaper9.WallpaperListType
import kotlinx.coroutines.flow.first

// The preview view model names some fields of the screen's PreviewState differently; these join
// its names to the fields the screen reads.

/**
 * The preview's first state, under the view model's names: the start page is the state's
 * initialIndex, the banner flag isBannerAdEnabled, premium isPremiumPurchased, and the swipe hint
 * counts as shown once the user has viewed the swipe.
 */
internal fun PreviewState(
    viewSource: WallpaperListType,
    startPage: Int,
    wallpaperId: String?,
    isSwipeAvailable: Boolean,
    isShowBottomAd: Boolean,
    isAds: Boolean,
    swipeViewedCount: Int,
    isSwipeEnabled: Boolean,
    isAdPremium: Boolean,
    editorEnabled: Boolean,
): PreviewState = PreviewState(
    viewSource = viewSource,
    initialIndex = startPage,
    currentWallpaperId = wallpaperId,
    isSwipeAvailable = isSwipeAvailable,
    isBannerAdEnabled = isShowBottomAd,
    isAds = isAds,
    isWallpaperHintWasShown = swipeViewedCount > 0,
    isPagerSwipeEnabled = isSwipeEnabled,
    isPremiumPurchased = isAdPremium,
    isEditorEnabled = editorEnabled,
)

/**
 * A copy with the flags that the view model and its update lambdas name (each left as it is when
 * not given): the swipe hint viewed, the paywall shown (for a premium wallpaper unless a reason
 * is already set) or hidden, premium unlocked (bought).
 */
internal fun PreviewState.copy(
    wasSwipeViewed: Boolean? = null,
    showPaywall: Boolean? = null,
    isPremiumUnlocked: Boolean? = null,
): PreviewState = copy(
    isWallpaperHintWasShown = wasSwipeViewed ?: isWallpaperHintWasShown,
    setupStep = when (showPaywall) {
        null -> setupStep
        true -> setupStep ?: PaywallReason.UNLOCK_PREMIUM_WALLPAPER
        false -> null
    },
    isPremiumPurchased = isPremiumUnlocked ?: isPremiumPurchased,
)

/** A copy holding the failed load [error] as the screen's failure. */
internal fun PreviewState.copy(error: LoadState?): PreviewState = copy(failure = error)

/** Whether the no-ads product was bought. */
internal val PurchaseState.isAdsPurchased: Boolean
    get() = isNoAdsPurchased

/** Whether the user sees no ads: premium or the no-ads product was bought. */
internal val PurchaseState.isAdFree: Boolean
    get() = hasAnyPurchase()

/**
 * How often the user has viewed the preview's swipe: the settings keep only whether the swipe
 * hint was shown, so this is 1 once it was and 0 before.
 */
internal suspend fun PreferencesRepository.getSwipeViewedCount(): Int =
    if (appPrefs.first().isWallpaperHintWasShown) 1 else 0
