package products

/** A one-time product that stays owned once bought; the purchase is acknowledged. */
typealias NonConsumable = app.billing.NonConsumableProduct
