package app.shop

import ads2.EventMarker
import ads2.ShownState
import ads5.AdsManager
import app.actions.AdManager
import app.actions.AdsConfig
import app.actions.PurchaseState
import app.products.ProductKind
import app.wallpaper.EffectReferenceAdapter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import shop.FreeWay
import shop.ShopProduct
import shop.ShopUiState

/** Applies [reducer] to the shop screen's state through the view model's reduceState reference. */
internal suspend operator fun EffectReferenceAdapter.invoke(reducer: (ShopUiState) -> ShopUiState) {
    val update: suspend ShopUiState.() -> ShopUiState = { reducer(this) }
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(update, continuation) }
}

/**
 * A copy of the shop state under the names the shop loader sets it by: [crystals] the amethyst
 * count, [resetChestMillis] the time to the daily reset, [items] the free ways to earn; an ad
 * [event] tells whether a rewarded ad is loaded (none given keeps the flag).
 */
internal fun ShopUiState.copy(
    isLoading: Boolean = this.isLoading,
    crystals: Int = amethystCount,
    resetChestMillis: Long = discountDuration.inWholeMilliseconds,
    products: List<ShopProduct> = this.products,
    items: List<FreeWay> = freeWaysToEarn,
    event: EventMarker? = null,
): ShopUiState = ShopUiState(
    isLoading = isLoading,
    amethystCount = crystals,
    discountDuration = resetChestMillis.milliseconds,
    products = products,
    freeWaysToEarn = items,
    isRewardedAdsLoaded = if (event == null) isRewardedAdsLoaded else event == ShownState,
)

/** A shop product with its price as shown and its currency. */
internal fun ShopProduct(priceAsShow: Float, priceAsCurrencyCode: String, info: ProductKind): ShopProduct =
    ShopProduct(price = priceAsShow, currency = priceAsCurrencyCode, info = info)

/** Whether the no-ads product can be bought. */
internal val StateFlow<PurchaseState>.isNoAdsAvailable: Boolean
    get() = value.isNoAdsProductEnabled

/** Whether no-ads was bought. */
internal val StateFlow<PurchaseState>.isNoAdsPurchased: Boolean
    get() = value.isNoAdsPurchased

/** Whether the premium subscription can be bought. */
internal fun StateFlow<PurchaseState>.isSubscriptionAvailable(): Boolean = value.isPremiumEnabled

/** The store's products with their offers, as the billing client last listed them. */
internal val AdManager.configuredAds: List<AdsConfig>
    get() = AdManager.getConfiguredAds()

/** The rewarded ad's states (loading, loaded, failed); none while the ad network isn't set up. */
internal val AdsManager.events: Flow<EventMarker>
    get() = sdk?.quaternaryListeners()?.readOnlyState?.filterIsInstance<EventMarker>() ?: emptyFlow()
