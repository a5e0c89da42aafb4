package app.premium

import app.actions.AdManager
import app.billing.BillingProduct

/** The store's products, as the premium screen reads them from the purchases manager. */
val AdManager.products: List<BillingProduct>
    get() = AdManager.getConfiguredAds()

/** Undoes [AdManager.listeners]' registration of [listener]. */
fun AdManager.removeListener(listener: IndexedItem) {
    listeners.remove(listener)
}
