package app.actions

import app.billing.BillingProduct
import app.billing.PurchasedProduct
import app.billing2.BuyErrorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The billing listener of [manager]: registered in Bootstrap's callbacks, it reloads the ads and
 * premium state when the store's purchases change; registered with the billing manager, it applies
 * each new purchase.
 */
class BillingListener(private val manager: AdManager) : () -> Unit, BuyErrorListener {
    private val scope = CoroutineScope(Dispatchers.Default)

    /** The store's purchases changed: the state is reloaded from them. */
    override fun invoke() {
        scope.launch { manager.loadAds() }
    }

    override fun onBuyError(product: BillingProduct?, message: String?) = Unit

    override fun onProductPurchased(product: PurchasedProduct) {
        scope.launch { onPurchase(product) }
    }

    /**
     * The purchase is granted ([BuyCrystalsAction]: amethysts, no ads or premium); registered
     * transforms then adjust the state.
     */
    suspend fun onPurchase(purchase: PurchasedProduct) {
        coroutineScope { BuyCrystalsAction(manager, purchase).invoke(this) }
        manager.state.value = manager.listeners.fold(manager.state.value) { current, transform -> transform(current) }
    }
}
