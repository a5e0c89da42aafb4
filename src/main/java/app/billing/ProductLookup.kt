package app.billing

/** Every product the app sells: consumable, non-consumable or subscription. */
sealed interface BillingItem : Identifiable

/** The store's products by id, and the groups the billing queries ask for. */
object ProductLookup {
    /** Every product, in catalogue order. */
    val all: List<BillingItem> = ProductType.entries + FeatureType.entries + SubscriptionType.entries

    /** One-time products, queried as in-app products. */
    val filters: List<BillingItem> = ProductType.entries + FeatureType.entries

    /** Subscriptions, queried as subscriptions. */
    val primaryFilter: List<BillingItem> = SubscriptionType.entries

    /** Consumables: their purchases are consumed so they can be bought again. */
    val secondaryFilter: List<BillingItem> = ProductType.entries

    @JvmStatic
    fun fromId(id: String): BillingItem =
        all.firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown product id: $id")
}
