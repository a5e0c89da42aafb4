package app.settings

import app.serialization.GeoLocationDto
import app.weather.UserLocation
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import network.HttpClientHolder

/**
 * The compiled form of the location loads that run with withContext; [index] selects the load.
 * Index 8 asks the geolocation service for the device's location and gives it as a [UserLocation],
 * or null when it is unknown (no service set, no answer, or an answer that can't be read).
 */
class FetchLocationBlock(
    val geolocationRepository: HttpClientHolder,
    completion: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (index) {
        8 -> fetchLocation()
        else -> null
    }

    private suspend fun fetchLocation(): UserLocation? {
        // The service's address is a setting (system property geolocation.url); unset, the
        // location stays unknown.
        val url = System.getProperty("geolocation.url").orEmpty()
        if (url.isEmpty()) return null
        return runCatching {
            val text = geolocationRepository.httpClient.get(url).bodyAsText()
            val dto = json.decodeFromString(GeoLocationDto.serializer(), text)
            UserLocation(dto.latitude, dto.longitude, dto.city.orEmpty())
        }.getOrNull()
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
