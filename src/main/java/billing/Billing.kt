package billing

import app.billing.PurchasedProduct
import app.billing2.BillingManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Every product the store sells, looked up by id. */
typealias Product = app.billing.ProductLookup

/** The premium subscription products. */
typealias BillingProductType = app.billing.SubscriptionType

/** The user holds an active premium subscription, bought with [purchase]. */
class Subscribed(@JvmField val purchase: PurchasedProduct)

/** Brings the purchases up to date with the store when the app starts again. */
class StartupSync(private val billing: BillingManager) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sync() {
        scope.launch { billing.collectPurchases() }
    }
}

/**
 * A billing client reached by reflection: the client, its class, the listener interface its query
 * takes and the query method.
 */
class BillingClientWrapper(
    @JvmField val billingClient: Any?,
    @JvmField val billingClientClass: Class<*>,
    @JvmField val listenerClass: Class<*>,
    @JvmField val queryMethod: Method?,
) {
    /** The results the listener was given, by the method that gave them. */
    @JvmField
    val results: MutableMap<String, List<Any?>> = LinkedHashMap()
}

/** One query of a [BillingClientWrapper]: the argument passed to its query method. */
class BillingRequest(@JvmField val argument: Any?)

/**
 * Answers the calls of the reflected listener: keeps their arguments in the wrapper's results
 * under the method's name, then runs [callback].
 */
class BillingListenerHandler(
    private val wrapper: BillingClientWrapper,
    private val request: BillingRequest,
    private val callback: Runnable?,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "hashCode" -> return System.identityHashCode(proxy)
            "equals" -> return proxy === args?.firstOrNull()
            "toString" -> return "BillingListenerHandler(${request.argument})"
        }
        synchronized(wrapper.results) {
            wrapper.results[method.name] = args?.toList() ?: emptyList()
        }
        callback?.run()
        return null
    }
}

/** Calls methods found by reflection. */
object BillingReflection {
    /** Calls [method] of [type] on [target] with [args]; null when there is no method or it fails. */
    @JvmStatic
    fun invokeMethod(type: Class<*>, method: Method?, target: Any?, vararg args: Any?): Any? {
        if (method == null) return null
        return try {
            method.invoke(type.cast(target), *args)
        } catch (e: ReflectiveOperationException) {
            null
        } catch (e: ClassCastException) {
            null
        }
    }
}
