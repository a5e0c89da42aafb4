package app.premium

import app.analytics2.AnalyticsReporter
import helpers.m
import kotlinx.coroutines.Dispatchers
import app.receiver.StatefulViewModel
import model.PremiumUiState
import app.billing.BillingProduct
import purchases.PurchasesManager

class PremiumViewModel(
    val purchasesManager: PurchasesManager,
) :
    StatefulViewModel<PremiumUiState>(PremiumUiState())
    {

    /**
     * Added in init and removed in release, so purchase callbacks reach this view model only while
     * it is alive.
     */
    val listener = PurchaseListener(this, 0)

    /** The purchases the screen buys through. */
    val purchases: PurchasesManager
        get() = purchasesManager

        init {
            AnalyticsReporter.logEvent("Show_Screen_Premium")
            m.K("Show_Screen_Premium")
            purchasesManager.listeners.add(listener)
            // Reads the products once on Dispatchers.IO with variant 0.
            launchIn(Dispatchers.IO) { PremiumProductLoader(this@PremiumViewModel, 0).run() }

        }

        /** Back from the screen: the screen's event handler closes it. */
        fun onBackClick() {
            sendEffect(PremiumEffect.Close)
        }

        /**
         * The user picked [product]: the screen's event handler, which has the activity, starts the
         * store's purchase flow for it.
         */
        fun onSubscribe(product: BillingProduct) {
            sendEffect(PremiumEffect.Subscribe(product))
        }

        /**
         * Undoes the listener registration made in init.
         */
        override fun release() {
            purchasesManager.removeListener(listener)
            super.release()
        }


    }
