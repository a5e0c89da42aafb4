package app.billing

/** The premium subscriptions. */
enum class SubscriptionType(private val productId: String) : SubscriptionProduct {
    SUB_MONTH("sub_month"),
    SUB_YEAR("sub_year");

    override fun getId(): String = productId
}
