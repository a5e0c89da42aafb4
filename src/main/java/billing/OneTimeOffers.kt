package billing

import app.billing.BillingProductOffer
import com.android.billingclient.api.ProductDetails

/** The one-time price of this product as a single offer (empty when it has none). */
fun ProductDetails.toOneTimePurchaseList(): List<BillingProductOffer> = OneTimeOfferMapper.toOneTimePurchaseList(this)
