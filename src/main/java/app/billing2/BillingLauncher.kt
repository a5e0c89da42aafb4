/*
 * Starts a Google Play purchase for one product. It looks up that product's details in the two
 * cached detail lists and builds billing flow parameters, adding the offer's token when there is
 * one. It then hands the parameters to a MultiStepCoroutine that runs on the main dispatcher.
 */
package app.billing2

import android.app.Activity
import app.chest.MultiStepCoroutine
import app.coroutines.CoroutineLauncher
import app.billing.BillingProductOffer
import app.billing.Identifiable
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import coroutines.MainDispatcher
import kotlin.collections.listOf

/** Creates and launches the [BillingFlowParams]. */
suspend fun billingLauncher(
  repository: BillingManager,
  product: Identifiable,
  offer: BillingProductOffer,
  activity: Activity
) {
  // Nothing is launched when productDetails is empty, or when no cached details match the product
  // id.
  if (repository.productDetails.isNotEmpty()) {
    (repository.productDetails + repository.pendingPurchases).firstOrNull {
      it.productId == product.id
    }?.let { productDetails: ProductDetails ->
      val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(productDetails)
      val offerToken = offer.offerToken
      offerToken?.let { productDetailsParamsBuilder.setOfferToken(it) }
      val productDetailsParams = productDetailsParamsBuilder.build()
      val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
        listOf(productDetailsParams)
      ).build()
      CoroutineLauncher.runWithContext(MultiStepCoroutine(repository, activity, billingFlowParams, null, 20), MainDispatcher.mainDispatcher)
    }
  }
}
