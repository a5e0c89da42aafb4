package app.paywall

import app.billing.BillingProduct

/**
 * State of the premium screen: the monthly and yearly subscriptions once the store has answered.
 * A product the store did not return stays null.
 */
data class PaywallState(
    val isLoading: Boolean = true,
    val monthlyProduct: BillingProduct? = null,
    val yearlyProduct: BillingProduct? = null,
) {
    companion object {
        /** The premium benefits the screen pages through. */
        @JvmField
        val items: MutableList<Any?> = ArrayList()
    }
}
