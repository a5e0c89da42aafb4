package app.billing

/** The product a completed purchase gave. */
typealias PurchaseResult = PurchasedProduct
