package app.billing

import com.facebook.appevents.iap.InAppPurchaseEventManager

/** Cache of store details used for purchase logging. */
object BillingStore {
    /** Drops the cached details, so the next logging fetches them again. */
    @JvmStatic
    fun refresh() {
        InAppPurchaseEventManager.clearSkuDetailsCache()
    }
}
