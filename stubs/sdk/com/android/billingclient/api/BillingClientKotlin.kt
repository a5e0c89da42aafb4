// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx, BillingClientKotlinKt): the
// suspending queries of the stand-in BillingClient, answered at once.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val result = connectionResult()
    val purchases = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        ownedPurchases(params.productType)
    } else {
        emptyList()
    }
    return PurchasesResult(result, purchases)
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val result = connectionResult()
    val details = if (result.responseCode == BillingClient.BillingResponseCode.OK) productDetails(params) else null
    return ProductDetailsResult(result, details)
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val result = connectionResult()
    return if (result.responseCode == BillingClient.BillingResponseCode.OK) acknowledge(params.purchaseToken) else result
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = connectionResult()
    val consumed = if (result.responseCode == BillingClient.BillingResponseCode.OK) consume(params.purchaseToken) else result
    return ConsumeResult(consumed, if (consumed.responseCode == BillingClient.BillingResponseCode.OK) params.purchaseToken else null)
}
