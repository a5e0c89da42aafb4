package app.billing

/** A product bought once for good. */
sealed interface NonConsumableProduct : BillingItem
