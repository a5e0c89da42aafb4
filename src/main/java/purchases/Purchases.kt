package purchases

import app.billing.ProductLookup
import app.billing.PurchasedProduct
import com.android.billingclient.api.Purchase

/** The store products one purchase bought, each with the purchase's token and time. */
fun productsOf(purchase: Purchase): List<PurchasedProduct> =
    purchase.products.map { productId ->
        PurchasedProduct(ProductLookup.fromId(productId), purchase.purchaseToken, purchase.purchaseTime)
    }
