package app.billing

/** A purchase request: the product and the offers it may be bought with. */
typealias PurchaseArgs = BillingProduct
