package `in`

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpClientPlugin

/** Ktor's HTTP client configuration, under the name the compiled callers use. */
typealias f_2 = HttpClientConfig<HttpClientEngineConfig>

/** Installs [plugin] and runs [configure] on its configuration (Ktor's install). */
@Suppress("UNCHECKED_CAST")
fun <B : Any, F : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, F>, configure: (Any?) -> Any?) {
    install(plugin) { configure(this) }
}
