/*
 * A ShopAction carrying one FreeWay; two are equal when their ways are equal.
 */
package shop

data class FreeWayClick(val way: FreeWay) : ShopAction()
