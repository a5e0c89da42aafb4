/*
 * Restores one-time purchases. Each purchase that contains a product listed in
 * ProductLookup.secondaryFilter is sent to purchaseConsumer, and every other purchase goes to
 * handlePurchase. Finally the whole queried list is stored in inappPurchases. A non-OK response
 * stops the function before anything is consumed, handled or stored.
 */
package app.billing2

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import app.billing.ProductLookup
import app.coroutines.runOnIo

suspend fun BillingManager.inappPurchaseRestore() {
    val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()
    val purchasesResult = billingClient.queryPurchasesAsync(params)

    if (purchasesResult.billingResult.responseCode != BillingResponseCode.OK) return

    val consumed = mutableListOf<Purchase>()
    val survivors = mutableListOf<Purchase>()

    // Split purchases by whether they contain a product from the secondary list
    purchasesResult.purchasesList.forEach { purchase ->
        if (ProductLookup.secondaryFilter.any {it.id in purchase.products }) {
            consumed.add(purchase)
        } else {
            survivors.add(purchase)
        }
    }

    consumed.forEach { purchase ->
        runOnIo {
            app.billing2.purchaseConsumer(purchase, this@inappPurchaseRestore)
        }
    }

    survivors.forEach { purchase ->
        handlePurchase(purchase)
    }

    // This list still includes the purchases that were passed to purchaseConsumer above.
    inappPurchases = purchasesResult.purchasesList
}
