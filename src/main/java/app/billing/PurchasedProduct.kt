package app.billing

/** A product the user owns: what was bought, the purchase token and the purchase time (ms). */
data class PurchasedProduct(val type: Identifiable, val purchaseToken: String, val purchaseTime: Long) {
    val product: Identifiable
        get() = type
}
