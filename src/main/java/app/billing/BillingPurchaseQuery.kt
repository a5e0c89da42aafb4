package app.billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.iap.InAppPurchaseUtils
import java.lang.reflect.Method

/** Queries of the Play billing service for purchase logging, through the Facebook SDK. */
object BillingPurchaseQuery {
    @JvmStatic
    fun queryPurchases(context: Context, billingClient: Any?): List<String> =
        InAppPurchaseEventManager.getPurchasesInapp(context, billingClient)

    /** Purchases of the given type: "subs" for subscriptions, anything else for in-app products. */
    @JvmStatic
    fun queryPurchasesWithType(context: Context, type: String, billingClient: Any?): List<String> =
        if (type == "subs") InAppPurchaseEventManager.getPurchasesSubs(context, billingClient)
        else InAppPurchaseEventManager.getPurchasesInapp(context, billingClient)

    @JvmStatic
    fun queryPurchaseHistory(context: Context, billingClient: Any?): List<String> =
        InAppPurchaseEventManager.getPurchaseHistoryInapp(context, billingClient)

    @JvmStatic
    fun toPurchaseList(purchases: List<*>?): List<String> = purchases?.filterIsInstance<String>() ?: emptyList()

    @JvmStatic
    fun findClass(context: Context, name: String): Class<*>? =
        try {
            context.classLoader.loadClass(name)
        } catch (e: ClassNotFoundException) {
            null
        }

    @JvmStatic
    fun findMethod(type: Class<*>, name: String): Method? = InAppPurchaseUtils.getMethod(type, name)
}
