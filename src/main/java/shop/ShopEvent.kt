package shop

/** Clicks on the amethyst shop screen: restore purchases, buy a product, take an offer. */
sealed interface ShopEvent

data object RestorePurchasesClick : ShopEvent

data class ProductClick(val product: ShopProduct) : ShopEvent

data class OfferClick(val offer: ShopProduct) : ShopEvent
