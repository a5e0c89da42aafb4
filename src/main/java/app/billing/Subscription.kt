package app.billing

/** The premium subscriptions: see [SubscriptionType]. */
typealias Subscription = SubscriptionType
