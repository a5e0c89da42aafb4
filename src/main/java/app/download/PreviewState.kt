package app.download

import app.wallpaper9.WallpaperListType
import kotlinx.collections.immutable.PersistentMap as MapView
import errors.Failure
import kotlinx.collections.immutable.persistentMapOf
import offers.Offer
import androidx.paging.PagingData

/**
 * Immutable screen state, changed only by copy(). The defaults describe the state before any data
 * arrives: isLoading is true, layouts is an empty persistent map, and both hint flags start as
 * true, so hints read as already shown until real values are set.
 */
data class PreviewState(
	val layouts: MapView<String, LayoutState> = persistentMapOf(),
	val isLoading: Boolean = true,
	val isRefreshing: Boolean = false,
	val setupStep: PaywallReason? = null,
	val layoutStateToDownload: LayoutState? = null,
	val qualityOption: WallpaperTier = WallpaperTier.Normal,
	val isDownloading: Boolean = false,
	val failure: Failure? = null,
	
	val isWallpaperHintWasShown: Boolean = true,
	val isFluidWallpaperHintWasShown: Boolean = true,
	
	val viewSource: WallpaperListType = WallpaperListType.RANDOM_WALLPAPER,
	val initialIndex: Int = 0,
	val currentWallpaperId: String? = null,
	// never set, always null
	val setupPlace: String? = null,
	
	val isFavouritesEnabled: Boolean = false,
	val isNewSlider: Boolean = false,
	val isBannerAdEnabled: Boolean = false,
	val isPremiumEnabled: Boolean = false,
	val isHighQualityDownloadEnabled: Boolean = false,
	
	val isShopEnabled: Boolean = false,
	val amethystCount: Int = 0,
	val isNeedShowNoAmethystDialog: Boolean = false,
	val isPagerSwipeEnabled: Boolean = false,
	
	val isServerUp: Boolean = false,
	val offer: Offer? = null,
	val isSaveToDeviceEnabled: Boolean = false,
	val isPremiumPurchased: Boolean = false,
	val isEditorAvailable: Boolean = false,
	val isEditorEnabled: Boolean = false,
	val isEditorShowcasePassed: Boolean = false,
	// the preview view model's pager and flags (app/preview2)
	val wallpapersPager: PagingData<Any> = PagingData.empty(),
	val isSwipeAvailable: Boolean = false,
	val isAds: Boolean = false
)
