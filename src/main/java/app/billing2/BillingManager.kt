/*
 * Wraps a Google Play BillingClient and holds the store state that this package's extension
 * functions fill: subscription details, restored subscription and one-time purchases, and cached
 * lists. The client is built on first use, with this object as its purchase listener.
 * collectPurchases runs product loading first, then subscription restore, then one-time restore. A
 * purchase result reaches onPurchasesUpdated, which starts a detached, non-cancellable coroutine
 * for each completed purchase, or one coroutine for a failure. BuyErrorListener instances
 * registered in listeners are told of purchases and errors.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import app.billing.BillingProduct
import app.billing.BillingProductOffer
import app.billing.Identifiable
import app.chest.MultiStepCoroutine
import app.coroutines.runOnIo
import app.support.SourceTracker
import app.wallpaper8.InstallJob
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(private val context: Context) : SourceTracker(1), PurchasesUpdatedListener {

    /**
     * Lazy, so the client is only built when billingClient is first read. setListener(this) sends
     * every purchase update to onPurchasesUpdated.
     */
    private val billingClientLazy: Lazy<BillingClient> = lazy {
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    val billingClient: BillingClient
        get() = billingClientLazy.value

    /**
     * isConnected only reads this flag. It stays false until something assigns it.
     */
    var connected = false
    val isConnected: Boolean
        get() = connected

    var subsPurchases: List<Purchase> = emptyList()
    /**
     * subsDetailsQuery replaces this with subscription details. An empty list means
     * launchPurchaseFlow can launch nothing for subscriptions.
     */
    var productDetails: List<ProductDetails> = emptyList()

    /**
     * inappPurchaseRestore sets this to every queried one-time purchase, including the ones it
     * sent for consumption.
     */
    var inappPurchases: List<Purchase> = emptyList()
    var cachedSubs: List<SubPurchase> = emptyList()
    var cachedItems: List<ProductPurchase> = emptyList()
    var pendingPurchases: List<ProductDetails> = emptyList()

    /** Told of each failed purchase (see [reportBuyError]). */
    val listeners = ArrayList<BuyErrorListener>()

    /** The bought products ([cachedSubs]); a completed purchase adds its products. */
    var purchasedProducts: List<SubPurchase>
        get() = cachedSubs
        set(value) { cachedSubs = value }

    suspend fun acknowledgePurchase(purchase: Purchase) = purchaseAcknowledger(purchase, this)

    suspend fun consumePurchase(purchase: Purchase) = purchaseConsumer(purchase, this)

    /** Tells every registered listener that [product] was bought. */
    fun notifyProductPurchased(product: SubPurchase) {
        listeners.forEach { it.onProductPurchased(product) }
    }

    /** Connects the store's client; [isConnected] tells the outcome. */
    suspend fun start() = connectBilling(this)

    /**
     * Each restore returns early on a non-OK store response, so its purchase list keeps its
     * previous value.
     */
    suspend fun collectPurchases() = runOnIo {
        refreshProducts()
        subsPurchaseRestore()
        inappPurchaseRestore()
    }

    suspend fun launchPurchaseFlow(activity: Activity, product: Identifiable, offer: BillingProductOffer) {
        withContext(Dispatchers.Default) {
            // If refreshProducts has not loaded details for this product id (a subscription's, or
            // a one-time product's), no flow is launched and nothing is reported.
            val details = (productDetails + pendingPurchases).find { it.productId == product.id } ?: return@withContext
            val flowParams = BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                        setProductDetails(details)
                        // The offer token selects which offer of the product is charged. Only one
                        // product goes into this flow.
                        setOfferToken(offer.offerToken)
                    }.build()
                ))
            }.build()

            // The returned BillingResult is dropped. The outcome of the purchase arrives later
            // through onPurchasesUpdated.
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    suspend fun refreshProducts() {
        withContext(Dispatchers.Default) {
            productDetailsLoader(this@BillingManager)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only completed purchases go on. Pending ones are skipped here, and nothing else
            // reports them.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                CoroutineScope(Dispatchers.Default + NonCancellable).launch {
                    // Each purchase gets its own scope, and NonCancellable keeps its job running.
                    // No Job is kept, so the caller cannot wait for it or cancel it.
                    app.wallpaper8.InstallJob(purchase, this@BillingManager)(this)
                }
            }
        } else {
            // This branch takes any non-OK code, and also OK with a null list. purchases may
            // therefore be null when it is passed on.
            val message = billingResult.debugMessage
            CoroutineScope(Dispatchers.Default + NonCancellable).launch {
                (app.chest.MultiStepCoroutine(purchases, this@BillingManager, message, null, 19) as suspend CoroutineScope.() -> Unit)()
            }
        }
    }

    suspend fun handlePurchase(purchase: Purchase) {
        withContext(Dispatchers.Default) {
            // Does the same as acknowledgePurchase, but first moves onto Dispatchers.Default.
            app.billing2.purchaseAcknowledger(purchase, this@BillingManager)
        }
    }

    fun reportBuyError(product: BillingProduct?, message: String?) {
        listeners.forEach {
            it.onBuyError(product, message)
        }
    }
}
