/*
 * A ShopAction carrying one ShopProduct; two are equal when their products are equal.
 */
package shop

data class ProductBuyClick(val product: ShopProduct) : ShopAction()
