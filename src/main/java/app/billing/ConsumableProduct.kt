package app.billing

/** A product that can be bought again once its purchase is consumed. */
sealed interface ConsumableProduct : BillingItem
