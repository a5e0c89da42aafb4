package app.premium

/**
 * A view model registered with the purchases manager for purchase results: [index] tells which
 * one it is (0 the premium screen, others the shop) and [item] is the view model itself.
 */
class PurchaseListener(@JvmField val item: Any, @JvmField val index: Int)
