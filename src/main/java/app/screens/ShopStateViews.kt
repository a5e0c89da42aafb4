package app.screens

import app.products.ProductKind
import app.shop.PlanKind
import app.shop.ProductTier
import shop.ShopProduct
import shop.ShopUiState

/** The free ways to earn the shop offers, as the paywall's cards show them (same order). */
val ShopUiState.freeWays: List<PlanKind>
    get() = freeWaysToEarn.map { PlanKind.entries[it.ordinal] }

/** Whether a rewarded ad is loaded, so the ad card can be used. */
val ShopUiState.isAdReady: Boolean
    get() = isRewardedAdsLoaded

/** The card a product is shown with; no ads and premium share the premium card. */
val ShopProduct.tier: ProductTier
    get() = when (info) {
        ProductKind.Crystals340 -> ProductTier.Amethyst340
        ProductKind.Crystals1200 -> ProductTier.Amethyst1200
        ProductKind.Crystals2150 -> ProductTier.AmethystBestPrice
        ProductKind.NoAds, ProductKind.Premium -> ProductTier.Premium
    }
