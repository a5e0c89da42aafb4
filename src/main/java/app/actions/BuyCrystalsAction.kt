/*
 * Applies a completed purchase on the IO dispatcher: crystal packs add a fixed amount to the
 * stored balance, while the no-ads feature and both subscriptions call into the AdManager with the
 * current premium flag. Every product then gets a success event with its id, sent to
 * AnalyticsReporter and to m.L. After that the callback's listeners are walked so the premium and
 * purchase view models can start their follow-up tasks.
 */
package app.actions

import app.analytics2.AnalyticsReporter
import app.billing.FeatureType
import app.billing.ProductType
import app.billing.PurchasedProduct
import app.billing.SubscriptionType
import app.coroutines.launchTask
import app.invoke.ActionCoroutine
import app.premium.PremiumProductLoader
import app.premium.PremiumViewModel
import app.purchase.PurchaseViewModel
import helpers.m
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuyCrystalsAction(
    private val callback: AdManager,
    private val product: PurchasedProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val type = product.type
            val preferences = callback.preferences
            // Used as a statement, so a type that matches no branch changes nothing here but is
            // still reported below.
            when (type) {
                ProductType.PRODUCT_CRYSTALS_2150 -> preferences.addCrystals(2150)
                ProductType.PRODUCT_CRYSTALS_340 -> preferences.addCrystals(340)
                ProductType.PRODUCT_CRYSTALS_1200 -> preferences.addCrystals(1200)
                FeatureType.NO_ADS -> {
                    // The premium flag is read from the current state before granting and passed
                    // on unchanged.
                    val isPremium = callback.getState().isPremium
                    withContext(Dispatchers.IO) {
                        callback.grantNoAds(isPremium)
                    }
                }
                SubscriptionType.SUB_MONTH -> callback.activatePremium(callback.getState().isPremium)
                SubscriptionType.SUB_YEAR -> callback.activatePremium(callback.getState().isPremium)
            }

            val params = arrayOf(Pair("id", type.id))
            AnalyticsReporter.reportEventWithParams("BuyCrystals_Success", *params)
            m.L("BuyCrystals_Success", *params)

            // Lets the registered view models react to the purchase
            for (listener in callback.listeners) {
                when (listener.index) {
                    0 -> {
                        // Index 0 must hold a PremiumViewModel or the cast throws, and it only
                        // reacts to monthly or yearly subscriptions.
                        if (product.type !is SubscriptionType) continue
                        val viewModel = listener.item as PremiumViewModel
                        viewModel.launchTask(block = PremiumProductLoader(viewModel, null, 2))
                    }
                    else -> {
                        // Crystal packs skip these listeners, so they never start the
                        // PurchaseViewModel task.
                        if (product.type is ProductType) continue
                        val viewModel = listener.item as PurchaseViewModel
                        viewModel.launchTask(Dispatchers.IO, ActionCoroutine(viewModel, product, null, 21))
                    }
                }
            }
        }
    }
}
