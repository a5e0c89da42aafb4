/*
 * Consumes a purchase through the billing client, but only when it is in the PURCHASED state and
 * not yet acknowledged. Any other purchase passes through with no call.
 */
package app.billing2

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase

suspend fun purchaseConsumer(
  purchase: Purchase,
  repository: BillingManager
) {
  if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
    if (!purchase.isAcknowledged) {
      val consumeParams = ConsumeParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken)
        .build()
      repository.getBillingClient().consumePurchase(consumeParams)
    }
  }
}
