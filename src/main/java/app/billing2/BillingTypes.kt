package app.billing2

import app.billing.BillingProduct
import com.android.billingclient.api.BillingClient

/** A bought product as the store's purchases list it (a subscription or a one-time item). */
typealias SubPurchase = app.billing.PurchasedProduct

/** A product of the store with its offers, as the loaded product list holds it. */
typealias ProductPurchase = BillingProduct

/** Told when buying a product failed, with the product (when known) and the store's message. */
fun interface BuyErrorListener {
    fun onBuyError(product: BillingProduct?, message: String?)

    /** Told when a purchase completed; does nothing unless overridden. */
    fun onProductPurchased(product: SubPurchase) {}
}

/** The store's client of [BillingManager], as the compiled code asks for it. */
fun BillingManager.getBillingClient(): BillingClient = billingClient

/** Queries the subscriptions' details into [BillingManager.productDetails]. */
suspend fun subsDetailsQuery(repository: BillingManager) = repository.subsDetailsQuery()

/** Restores the subscriptions bought before into [BillingManager.subsPurchases]. */
suspend fun subsPurchaseRestore(repository: BillingManager) = repository.subsPurchaseRestore()

/** Restores the one-time purchases bought before into [BillingManager.inappPurchases]. */
suspend fun inappPurchaseRestore(repository: BillingManager) = repository.inappPurchaseRestore()

/** The bought products the store last reported ([BillingManager.cachedSubs]). */
fun BillingManager.getCachedSubs(): List<SubPurchase> = cachedSubs

/** The store's products with their offers, as last loaded ([BillingManager.cachedItems]). */
fun BillingManager.getCachedItems(): List<ProductPurchase> = cachedItems
