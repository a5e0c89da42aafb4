/*
 * Queries Play for in-app details of every product in ProductLookup.filters. The result is stored
 * in pendingPurchases. When the response carries no details list, pendingPurchases becomes an
 * empty list.
 */
package app.billing2

import app.billing.ProductLookup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

suspend fun productDetailsQuery(
  repository: BillingManager
) {
  val products = ProductLookup.filters.map { product ->
    QueryProductDetailsParams.Product.newBuilder()
      .setProductId(product.id).setProductType(BillingClient.ProductType.INAPP).build()
  }
  val params = QueryProductDetailsParams.newBuilder().setProductList(products)
    .build()
  repository.pendingPurchases = repository.getBillingClient().queryProductDetails(params).productDetailsList ?: emptyList()
}
