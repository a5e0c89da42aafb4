package app.picker

import app.net.HttpClientHolder
import app.weather.UserLocation
import app.weather.WeatherForecast
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/**
 * The weather load of ActionCoroutine kind 4 (kind 1, the only one built): the forecast for
 * [location] from the weather service, or null when it is unknown (no service set, no answer, or
 * an answer that can't be read). The service's address is a setting (system property weather.url).
 */
class FetchTask(
    private val source: HttpClientHolder,
    private val location: UserLocation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = System.getProperty("weather.url").orEmpty()
        if (url.isEmpty()) return null
        return runCatching {
            val text = source.httpClient.get(url) {
                parameter("lat", location.latitude)
                parameter("lon", location.longitude)
            }.bodyAsText()
            json.decodeFromString(WeatherForecast.serializer(), text)
        }.getOrNull()
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** A list screen's view model as ActionCoroutine kind 17 reduces its state (with a built change). */
interface ListViewModel {
    suspend fun reduceState(change: Any?)
}
