package shop

/**
 * One-off effects of the shop screen. [ShopPageA] is sent when the user leaves the shop with the
 * back button.
 */
data object ShopPageA

data object ShopPageB

data object ShopPageC

data object ShopPageD
