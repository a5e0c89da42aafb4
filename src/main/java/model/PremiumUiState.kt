package model

import app.billing.BillingProduct

/** The premium screen's products: the monthly and the yearly subscription, once loaded. */
data class PremiumUiState(
    val monthlyProduct: BillingProduct? = null,
    val yearlyProduct: BillingProduct? = null,
)
