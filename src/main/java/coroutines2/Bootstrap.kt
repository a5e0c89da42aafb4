/*
 * Holds process-wide references to the application, a config and a BillingManager, and builds the
 * BillingManager on demand. initialize returns true early when the stored manager reports a
 * connection. It returns false when no application is set, and otherwise creates, starts and
 * stores a new manager. endConnection clears that field so the next initialize rebuilds it.
 */
package coroutines2

import dh.ExportService
import iq.a
import wallpapers.app.MainApplication
import wt.Listener
import app.billing2.BillingManager

object Bootstrap : Listener {
    var config: ExportService? = null
    var application: MainApplication? = null
    var adManager: BillingManager? = null
    val callbacks = ArrayList<() -> Unit>()
    /** The main process's activity callbacks, kept once MainApplication has registered them. */
    var lifecycleCallbacks: android.app.Application.ActivityLifecycleCallbacks? = null
    val initMutex = a()

    val isReady: Boolean
        get() = adManager?.isConnected == true

    /** Closes the store's connection; the next [initialize] opens a new one. */
    fun endConnection() {
        adManager?.billingClient?.endConnection()
        adManager = null
    }

    suspend fun initialize(): Boolean {
        initMutex.a()
        try {
            if (isReady) return true
            val app = application ?: return false

            val billingManager = BillingManager(app).apply {
                start()
                collectPurchases()
                refreshProducts()
            }

            // The new manager is stored even if isConnected is still false right after start, and
            // that value is what gets returned.
            adManager = billingManager
            return isReady
        } finally {
            initMutex.e(null)
        }
    }
}
