package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.api.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** The content API's HTTP client; a new one is made if the shared one was closed. */
object HttpClientProvider {
    @JvmStatic
    fun client(): HttpClient = ApiClient.client ?: HttpClient(OkHttp).also { ApiClient.client = it }
}

typealias HttpClients = HttpClientProvider

/** The API clients, reached through their one instance. */
object ApiClients {
    @JvmField
    val instance: HttpClientProvider = HttpClientProvider
}

/** Network checks of the background workers. */
object NetworkUtils {
    /** Whether the active network reaches the internet (validated from Android 10). */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            (android.os.Build.VERSION.SDK_INT < 29 ||
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    }
}

/** Watches the device's network; its connectivity manager registers the network callbacks. */
class NetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

/** Whether the device had a working internet connection, as reported with push failures. */
data object Connected

data object Disconnected

/** Runs a request of the content API off the main thread and returns its result. */
suspend fun executeRequest(request: suspend () -> Any?): Any? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { request() }
