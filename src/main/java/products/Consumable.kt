package products

/** A one-time product that is consumed after purchase, so it can be bought again (amethysts). */
typealias Consumable = app.billing.ConsumableProduct
