package app.install.panel

import app.download.LayoutState
import app.download.PreviewState
import app.wallpaper9.Wallpaper

// The preview overlay (WheelComposeLambda kind 6) reads the screen's PreviewState and the current
// wallpaper's LayoutState under these names.

internal val PreviewState.loading: Boolean get() = isLoading

/** An item in edit mode keeps its action button while the editor is on. */
internal val PreviewState.keepActionVisible: Boolean get() = isEditorEnabled

internal val PreviewState.bannerEnabled: Boolean get() = isBannerAdEnabled

/** The banner is shown to users without premium. */
internal val PreviewState.bannerAvailable: Boolean get() = !isPremiumPurchased

internal val PreviewState.errorMessage: Any? get() = failure

internal val PreviewState.offline: Boolean get() = !isServerUp

internal val PreviewState.showDetails: Boolean get() = isHighQualityDownloadEnabled

internal val PreviewState.showApplyOptions: Boolean get() = isSaveToDeviceEnabled

internal val LayoutState.expanded: Boolean get() = isInEditMode

internal val LayoutState.pending: Boolean get() = isLoading

internal val LayoutState.source: app.wallpaper9.WallpaperInfo2? get() = layout

internal val LayoutState.loadError: Any? get() = error

internal val LayoutState.options: Any? get() = installState

/** A premium wallpaper is restricted: no banner or apply options over it. */
internal val Wallpaper.restricted: Boolean get() = isPremium
