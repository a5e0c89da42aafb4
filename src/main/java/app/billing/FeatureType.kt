package app.billing

/** Features bought once. */
enum class FeatureType(private val productId: String) : NonConsumableProduct {
    NO_ADS("no_ads");

    override fun getId(): String = productId
}
