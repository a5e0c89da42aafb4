package app.billing

/** An offer of a product: the token that buys it (null for a one-time product) and its phases. */
data class BillingProductOffer(val offerToken: String?, val phases: List<Phase>)
