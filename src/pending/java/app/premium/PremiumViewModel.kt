package app.premium

import app.analytics2.AnalyticsReporter
import kotlin.jvm.internal.m
import kotlinx.coroutines.Dispatchers
import app.receiver.StatefulViewModel
import model.PremiumUiState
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

        init {
            AnalyticsReporter.logEvent("Show_Screen_Premium")
            m.K("Show_Screen_Premium")
            purchasesManager.listeners.add(listener)
            // Reads the products once on Dispatchers.IO with variant 0.
            launchIn(Dispatchers.IO) { PremiumProductLoader(this@PremiumViewModel, 0).run() }

        }

        /**
         * Undoes the listener registration made in init.
         */
        override fun release() {
            purchasesManager.removeListener(listener)
            super.release()
        }


    }
