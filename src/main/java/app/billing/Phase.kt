package app.billing

/** One pricing phase of an offer: the price in currency units and its ISO currency code. */
data class Phase(val priceAmount: Double, val priceCurrencyCode: String) {
    val price: Double
        get() = priceAmount

    val currency: String
        get() = priceCurrencyCode
}
