/*
 * Holds the immutable state of a wallpaper preview screen: layout states in a persistent map keyed
 * by string, loading and download flags, the chosen quality tier, the paywall step, feature
 * switches, a currency count, an offer and paging data. A new state comes from copying, either
 * through the data-class copy or through the companion copy. The companion copy uses a bit mask to
 * choose, field by field, between the old value and a passed one. One call can therefore replace
 * any subset of the listed fields while the rest carry over.
 */
package app.download

import app.wallpaper9.WallpaperListType
import kotlinx.collections.immutable.PersistentMap as MapView
import errors.Failure
import kotlinx.collections.immutable.persistentMapOf
import offers.Offer
import androidx.paging.PagingData

/**
 * Defaults describe the first frame: loading is true, nothing is downloading, quality is Normal,
 * both hint flags count as already shown, and every feature switch starts off. An empty persistent
 * map and PagingData.empty() let readers iterate without null checks.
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
) {
	companion object {
		/**
		 * The copy that the compiled steps make: bit n of [mask] set keeps field n of [state] (in
		 * constructor order), clear takes the value given here. The compiled copy takes only the
		 * fields that the app reads (R8 dropped the others); those not named here are kept.
		 */
		@JvmStatic
		fun copy(
			state: PreviewState,
			layouts: MapView<String, LayoutState>?,
			isLoading: Boolean,
			isRefreshing: Boolean,
			setupStep: PaywallReason?,
			layoutStateToDownload: LayoutState?,
			qualityOption: WallpaperTier?,
			isDownloading: Boolean,
			failure: Failure?,
			isWallpaperHintWasShown: Boolean,
			isFluidWallpaperHintWasShown: Boolean,
			initialIndex: Int,
			currentWallpaperId: String?,
			isBannerAdEnabled: Boolean,
			isPremiumEnabled: Boolean,
			isShopEnabled: Boolean,
			amethystCount: Int,
			isNeedShowNoAmethystDialog: Boolean,
			isPagerSwipeEnabled: Boolean,
			offer: Offer?,
			isPremiumPurchased: Boolean,
			isEditorEnabled: Boolean,
			isEditorShowcasePassed: Boolean,
			mask: Int,
		): PreviewState {
			// Tests one bit of mask. For example, mask 0b101 keeps fields 0 and 2 from state, and
			// every other named field takes its argument.
			fun keep(field: Int) = mask and (1 shl field) != 0
			// When bit 0 or bit 5 is clear, the layouts or qualityOption argument must be
			// non-null, because !! throws NullPointerException on null. When the bit is set, that
			// argument is ignored and may be null. Bits 10, 13 to 15, 18, 23, 25, 27 and 30 up
			// have no case here, so viewSource, wallpapersPager and the other unnamed fields
			// always come from state. A mask of -1 returns a state equal to the input. A mask of
			// ~((1 shl 6) or (1 shl 7)) replaces only isDownloading and failure.
			return state.copy(
				layouts = if (keep(0)) state.layouts else layouts!!,
				isLoading = if (keep(1)) state.isLoading else isLoading,
				isRefreshing = if (keep(2)) state.isRefreshing else isRefreshing,
				setupStep = if (keep(3)) state.setupStep else setupStep,
				layoutStateToDownload = if (keep(4)) state.layoutStateToDownload else layoutStateToDownload,
				qualityOption = if (keep(5)) state.qualityOption else qualityOption!!,
				isDownloading = if (keep(6)) state.isDownloading else isDownloading,
				failure = if (keep(7)) state.failure else failure,
				isWallpaperHintWasShown = if (keep(8)) state.isWallpaperHintWasShown else isWallpaperHintWasShown,
				isFluidWallpaperHintWasShown = if (keep(9)) state.isFluidWallpaperHintWasShown else isFluidWallpaperHintWasShown,
				initialIndex = if (keep(11)) state.initialIndex else initialIndex,
				currentWallpaperId = if (keep(12)) state.currentWallpaperId else currentWallpaperId,
				isBannerAdEnabled = if (keep(16)) state.isBannerAdEnabled else isBannerAdEnabled,
				isPremiumEnabled = if (keep(17)) state.isPremiumEnabled else isPremiumEnabled,
				isShopEnabled = if (keep(19)) state.isShopEnabled else isShopEnabled,
				amethystCount = if (keep(20)) state.amethystCount else amethystCount,
				isNeedShowNoAmethystDialog = if (keep(21)) state.isNeedShowNoAmethystDialog else isNeedShowNoAmethystDialog,
				isPagerSwipeEnabled = if (keep(22)) state.isPagerSwipeEnabled else isPagerSwipeEnabled,
				offer = if (keep(24)) state.offer else offer,
				isPremiumPurchased = if (keep(26)) state.isPremiumPurchased else isPremiumPurchased,
				isEditorEnabled = if (keep(28)) state.isEditorEnabled else isEditorEnabled,
				isEditorShowcasePassed = if (keep(29)) state.isEditorShowcasePassed else isEditorShowcasePassed,
			)
		}
	}
}
