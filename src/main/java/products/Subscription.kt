package products

/** A subscription product; its purchase is acknowledged. */
typealias Subscription = app.billing.SubscriptionProduct
