package products

/** A one-time product that is consumed after purchase, so it can be bought again (amethysts). */
data object Consumable
