package app.premium

import app.billing.BillingProduct

/** What the premium screen's view model asks its screen to do. */
sealed interface PremiumEffect {
    /** Close the screen. */
    data object Close : PremiumEffect

    /** Start the store's purchase flow for [product]. */
    data class Subscribe(val product: BillingProduct) : PremiumEffect
}
