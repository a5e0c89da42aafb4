package app.billing

/** A product of the store with the offers the store has for it. */
data class BillingProduct(val type: BillingItem, val offers: List<BillingProductOffer>) {
    /** The product to buy, as a purchase request names it. */
    val value: BillingItem
        get() = type

    /** The offers to buy it with, as a purchase request names them. */
    val products: List<BillingProductOffer>
        get() = offers
}
