package app.compose.screens

import app.download.LayoutState
import app.download.PaywallReason
import app.download.PreviewState
import app.install.LocaleUtils
import app.wallpaper9.WallpaperListType
import errors.Failure
import kotlinx.collections.immutable.PersistentMap

// The preview screen (ScreenComponents) reads the screen's PreviewState and a page's LayoutState
// under these names.

/** The unlock sheet shows while the state names a paywall reason (its setup step). */
internal val PreviewState.paywallReason: PaywallReason? get() = setupStep

/** Unlocking with amethysts is offered while the shop is on. */
internal val PreviewState.diamondsAvailable: Boolean get() = isShopEnabled

internal val PreviewState.premiumAvailable: Boolean get() = isPremiumEnabled

/** Unlocking by a rewarded ad is offered while ads are ready. */
internal val PreviewState.rewardAvailable: Boolean get() = isAds

internal val PreviewState.listType: WallpaperListType get() = viewSource

internal val PreviewState.swipeEnabled: Boolean get() = isPagerSwipeEnabled

/** The cards look (pages overlapping over a blurred background) is the swipe type "Cards". */
internal val PreviewState.showBlurredBackground: Boolean get() = isSwipeAvailable

/** The pager stays still while a download runs. */
internal val PreviewState.isScrollLocked: Boolean get() = isDownloading

internal val PreviewState.amethystBalance: Int get() = amethystCount

internal val PreviewState.showBannerAd: Boolean get() = isBannerAdEnabled

internal val PreviewState.initialPage: Int get() = initialIndex

internal val PreviewState.layoutStates: PersistentMap<String, LayoutState> get() = layouts

internal val PreviewState.hintsSeen: Boolean get() = isWallpaperHintWasShown

internal val PreviewState.showFluidHint: Boolean get() = !isFluidWallpaperHintWasShown

/** The layout settings (editor) are locked while the editor is off. */
internal val PreviewState.settingsLocked: Boolean get() = !isEditorEnabled

internal val PreviewState.error: Failure? get() = failure

/** A page being edited has changes that leaving it would lose. */
internal val LayoutState.hasUnsavedChanges: Boolean get() = isInEditMode

internal val LayoutState.downloadStatus: LocaleUtils get() = installState

internal val LayoutState.failure: Any? get() = error

/** The page's layout is loaded and shown. */
internal val LayoutState.isReady: Boolean get() = !isLoading && layout != null

/** The wallpaper's full image, which the blurred background behind the pager shows. */
internal val app.wallpaper9.Wallpaper.previewUrl: String get() = imageFullUrl

/** The tier's icon takes the accent tint, except the coloured amethyst of Diamonds (the one tier needing no ad). */
internal val app.download.WallpaperTier.tinted: Boolean get() = requiresAd

internal val app.download.WallpaperTier.descriptionRes: Int? get() = subtitleRes
