package app.billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import org.json.JSONException
import org.json.JSONObject

/** Logs the user's Play purchases as purchase events, with their store details. */
object BillingPurchaseHelper {
    /** The bound billing service; null until one is connected. */
    @JvmStatic
    var billingClient: Any? = null

    @JvmStatic
    fun handlePurchases(context: Context, purchases: List<*>?, isSubscription: Boolean) {
        if (purchases.isNullOrEmpty()) return
        val purchaseBySku = HashMap<String, String>()
        val skus = ArrayList<String>()
        for (purchase in purchases.filterIsInstance<String>()) {
            try {
                val sku = JSONObject(purchase).getString("productId")
                purchaseBySku[sku] = purchase
                skus.add(sku)
            } catch (e: JSONException) {
                // A purchase without a product id can't be logged.
            }
        }
        val details = InAppPurchaseEventManager.getSkuDetails(context, skus, billingClient, isSubscription)
        for ((sku, skuDetails) in details) {
            purchaseBySku[sku]?.let { AutomaticAnalyticsLogger.logPurchase(it, skuDetails, isSubscription) }
        }
    }
}
