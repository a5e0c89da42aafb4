/*
 * Collects plugin handlers for an HttpClient in call order. key is only a constructor parameter
 * and is not stored.
 */
package app.network

import app.compose.DefaultValueSupplier2
import app.suspend.SuspendLambda
import http.client.HttpClient
import http.headers.HeaderName

internal class PluginRegistry(
    key: HeaderName,
    val client: HttpClient,
    val pluginConfig: Any,
) {
    val handlers: ArrayList<HandlerEntry<out Any, out Any>> = ArrayList()
    val onClose: DefaultValueSupplier2 = DefaultValueSupplier2(15)

    fun addHandler(
        plugin: PluginKey<*, *>,
        handler: SuspendLambda<*>,
    ) {
        // addHandler does not check for duplicates, so the same plugin can appear more than once.
        handlers.add(HandlerEntry(plugin, handler))
    }
}
