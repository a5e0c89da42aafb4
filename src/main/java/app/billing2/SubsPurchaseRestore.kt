/*
 * Restores subscriptions: each owned subscription purchase is passed to handlePurchase in list
 * order, then the list is saved in subsPurchases.
 */
package app.billing2

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

suspend fun BillingManager.subsPurchaseRestore() {
    val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
    val purchasesResult = billingClient.queryPurchasesAsync(params)

    // On a non-OK response nothing is handled, and subsPurchases is left as it was.
    if (purchasesResult.billingResult.responseCode != BillingResponseCode.OK) return

    purchasesResult.purchasesList.forEach { purchase ->
        handlePurchase(purchase)
    }

    subsPurchases = purchasesResult.purchasesList
}
