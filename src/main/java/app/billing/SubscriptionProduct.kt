package app.billing

/** A product bought as a renewing subscription. */
sealed interface SubscriptionProduct : BillingItem
