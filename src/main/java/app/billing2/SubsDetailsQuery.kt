/*
 * Loads store details for every subscription id in ProductLookup.primaryFilter and stores them in
 * productDetails.
 */
package app.billing2

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import app.billing.ProductLookup

suspend fun BillingManager.subsDetailsQuery() {
    val products = ProductLookup.primaryFilter.map {
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(it.id)
            .setProductType(ProductType.SUBS).build()
    }

    val queryProducts = QueryProductDetailsParams.newBuilder().setProductList(products).build()
    val subDetails = billingClient.queryProductDetails(queryProducts)

    // A result with no list makes productDetails empty instead of keeping the old entries.
    this.productDetails = subDetails.productDetailsList.orEmpty()
}
