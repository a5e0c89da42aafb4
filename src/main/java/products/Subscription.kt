package products

/** A subscription product; its purchase is acknowledged. */
data object Subscription
