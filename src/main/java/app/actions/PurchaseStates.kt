package app.actions

/** Whether the ads' consent is ready (the state's first flag). */
val PurchaseState.adsConsentReady: Boolean get() = isFreePurchasesEnabled

/** Whether ads and purchases are on: the app came from Google Play (the state's second flag). */
val PurchaseState.adsEnabled: Boolean get() = isAppInstalledFromGooglePlay

/** Whether premium was bought. */
val PurchaseState.premiumPurchased: Boolean get() = isPremiumPurchased

/** Whether premium is active (bought), as the purchase action reads it. */
val PurchaseState.isPremium: Boolean get() = isPremiumPurchased

/** Whether the no-ads product was bought. */
val PurchaseState.noAdsPurchased: Boolean get() = isNoAdsPurchased

/** A copy of the state with the given flags replaced, in the order of its constructor. */
fun PurchaseState.copy(
    adsConsentReady: Boolean = isFreePurchasesEnabled,
    adsEnabled: Boolean = isAppInstalledFromGooglePlay,
    isShopEnabled: Boolean = this.isShopEnabled,
    isPremiumEnabled: Boolean = this.isPremiumEnabled,
    premiumPurchased: Boolean = isPremiumPurchased,
    isNoAdsProductEnabled: Boolean = this.isNoAdsProductEnabled,
    noAdsPurchased: Boolean = isNoAdsPurchased,
): PurchaseState = PurchaseState(
    adsConsentReady, adsEnabled, isShopEnabled, isPremiumEnabled, premiumPurchased, isNoAdsProductEnabled, noAdsPurchased,
)
