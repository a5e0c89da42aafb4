/*
 * Value pairing a float price and currency string with a BannerAdController.
 */
package shop

data class ShopProduct(
    val price: Float,
    val currency: String,
    val info: BannerAdController,
)
