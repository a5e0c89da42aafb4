/*
 * Converts a Play Billing product's one-time purchase offer into a list holding one offer with one
 * price phase. The list is empty when the product has no one-time offer details.
 */
package billing

import com.android.billingclient.api.ProductDetails
import app.billing.BillingProductOffer
import app.billing.Phase

object OneTimeOfferMapper {

    @JvmStatic
    fun toOneTimePurchaseList(details: ProductDetails): List<BillingProductOffer> {
        val oneTime =
            details.oneTimePurchaseOfferDetails ?: return emptyList()

        val basePhase = Phase(
            priceAmount = oneTime.priceAmountMicros.toDouble() / 1_000_000.0,
            priceCurrencyCode = oneTime.priceCurrencyCode
        )

        return listOf(
            BillingProductOffer(
                null,
                listOf(basePhase)
            )
        )
    }
}
