package wallpapers.billing.model

/** A product of the store with its offers. */
typealias BillingProduct = app.billing.BillingProduct
