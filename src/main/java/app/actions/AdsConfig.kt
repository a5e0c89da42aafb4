package app.actions

/** A product of the store with its offers, as the ad manager lists the configured ones. */
typealias AdsConfig = app.billing.BillingProduct
