package shop

/**
 * What the shop screen sends its view model: buying a product or taking a free way to earn
 * amethysts. The companion is the plain "open shop" action that other screens send as an event.
 */
sealed class ShopAction {
    companion object
}
