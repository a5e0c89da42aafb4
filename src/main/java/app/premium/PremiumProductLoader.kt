/*
 * Fills the premium screen's state with subscription products. Variant 0 takes the first monthly
 * and first yearly product from the purchases manager and stores both in one state update that
 * also clears isLoading. Any other variant sends PremiumEvent instead.
 */
package app.premium

import billing.BillingProductType
import kotlinx.coroutines.CoroutineScope
import model.PremiumEvent

class PremiumProductLoader(val viewModel: PremiumViewModel, val variant: Int) : suspend (CoroutineScope) -> Unit {

    /** The compiled suspend-lambda form: the completion is not kept. */
    constructor(viewModel: PremiumViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(viewModel, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                val purchasesManager = viewModel.purchasesManager
                // firstOrNull leaves a field null when no product of that type exists, and the
                // screen then shows N/A.
                val monthlyProduct = purchasesManager.products.firstOrNull { it.type == BillingProductType.SUB_MONTH }
                val yearlyProduct = purchasesManager.products.firstOrNull { it.type == BillingProductType.SUB_YEAR }
                viewModel.setState { copy(isLoading = false, monthlyProduct = monthlyProduct, yearlyProduct = yearlyProduct) }
            }
            else -> viewModel.sendEvent(PremiumEvent)
        }
    }
}
