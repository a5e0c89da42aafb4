package app.billing

/** The amethyst packs, consumed on purchase. */
enum class ProductType(private val productId: String) : ConsumableProduct {
    PRODUCT_CRYSTALS_340("product_crystals_340"),
    PRODUCT_CRYSTALS_1200("product_crystals_1200"),
    PRODUCT_CRYSTALS_2150("product_crystals_2150");

    override fun getId(): String = productId

    companion object {
        /** The one-time product that removes ads. */
        @JvmField
        val NO_ADS: FeatureType = FeatureType.NO_ADS
    }
}
