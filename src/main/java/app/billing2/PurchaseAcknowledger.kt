package app.billing2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase

/** Acknowledges a purchased purchase that is not yet acknowledged. */
suspend fun purchaseAcknowledger(
  purchase: Purchase,
  repository: BillingManager
) {
  // Pending purchases and purchases already acknowledged are skipped without any client call, so
  // only a completed, unacknowledged purchase is sent for acknowledgement.
  if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
    if (!purchase.isAcknowledged) {
      val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken)
        .build()
      repository.getBillingClient().acknowledgePurchase(acknowledgeParams)
    }
  }
}
