package app.actions

import ads5.AdsManager
import app.billing.ProductType
import app.billing.PurchasedProduct
import app.billing.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The billing listener of [manager]: registered in Bootstrap's callbacks, it reloads the ads and
 * premium state when the store's purchases change, and it applies each new purchase.
 */
class BillingListener(private val manager: AdManager) : () -> Unit {
    private val scope = CoroutineScope(Dispatchers.Default)

    /** The store's purchases changed: the state is reloaded from them. */
    override fun invoke() {
        scope.launch { manager.loadAds() }
    }

    /**
     * A subscription makes premium active (with its expiry from the cached subscriptions); the
     * no-ads product turns ads off and is remembered. Registered transforms then adjust the state.
     */
    suspend fun onPurchase(purchase: PurchasedProduct) {
        val type = purchase.type
        if (type is Subscription) {
            manager.refreshAds(true)
        } else if (type == ProductType.NO_ADS) {
            manager.state.value = manager.state.value.copy(noAdsPurchased = true)
            manager.preferencesRepository.setNoAdsPurchased(true)
            AdsManager.applySettings()
        }
        manager.state.value = manager.listeners.fold(manager.state.value) { current, transform -> transform(current) }
    }
}
