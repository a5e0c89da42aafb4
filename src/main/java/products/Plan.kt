package products

/** One base plan (with its offer) of a subscription, as the billing flow needs it. */
data class Plan(val basePlanId: String, val offerToken: String)
