/*
 * Refreshes the billing cache, but only while the repository reports a connection. Four queries
 * fill the repository's detail and purchase lists. Their results are then mapped into cached
 * products with offers, and into cached purchased products. connectBilling turns the client's
 * callback-based startConnection into a suspending call. It passes a Holder, built from the
 * repository and the continuation, as the connection listener. The loader does nothing while
 * connected is false.
 */
package app.billing2

import app.billing.BillingProduct
import app.billing.BillingProductOffer
import app.billing.ConsumableProduct
import app.billing.NonConsumableProduct
import app.billing.Phase
import app.billing.ProductLookup
import app.billing.SubscriptionProduct
import app.fluids.ui.toPurchasedProducts
import app.util3.Holder
import billing.toOneTimePurchaseList
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import socket.adapter.CoroutineHelper

/**
 * Queries products and purchases and maps them into the cached products and purchase items.
 */
suspend fun productDetailsLoader(
  repository: BillingManager
) {
  if (repository.connected) {
    CoroutineHelper.runInScope { subsDetailsQuery(repository) }
    CoroutineHelper.runInScope { productDetailsQuery(repository) }
    CoroutineHelper.runInScope { subsPurchaseRestore(repository) }
    CoroutineHelper.runInScope { inappPurchaseRestore(repository) }
    // The queries run one after another, so all results are in place before they are mapped.

    repository.cachedItems =
      (repository.productDetails + repository.pendingPurchases).map { details: ProductDetails ->
        val product = ProductLookup.fromId(details.productId)
        // The product's kind decides where its offers come from. Consumable and non-consumable
        // products use the one-time purchase list. Subscriptions build one offer per subscription
        // offer.
        val offers = when (product) {
          is ConsumableProduct -> {
            details.toOneTimePurchaseList()
          }

          is NonConsumableProduct -> {
            details.toOneTimePurchaseList()
          }

          is SubscriptionProduct -> {
            // Prices arrive in micros, so a phase of 4_990_000 becomes 4.99 in its currency. A
            // null offer list gives the product no offers.
            val offers = details.subscriptionOfferDetails?.map { offer: ProductDetails.SubscriptionOfferDetails ->
              val phases: List<Phase> =
                offer.pricingPhases.pricingPhaseList.map { phase: ProductDetails.PricingPhase ->
                  Phase(phase.priceAmountMicros.toDouble() / 1_000_000, phase.priceCurrencyCode)
                }
              BillingProductOffer(offer.offerToken, phases)
            } ?: emptyList()
            offers
          }
        }
        BillingProduct(product, offers)
      }
    // Subscription and in-app purchases are joined, and each one expands into zero or more
    // purchased products.
    repository.cachedSubs =
      (repository.subsPurchases + repository.inappPurchases).flatMap { it.toPurchasedProducts() }
  }
}

/**
 * Uses suspendCancellableCoroutine to convert the callback based `startConnection` of the
 * [BillingClient] into a suspendable operation.
 */
suspend fun connectBilling(repository: BillingManager) {
  return suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
    repository.getBillingClient().startConnection(
      Holder(
        20, repository, continuation
      )
    )
  }
}
