/*
 * Holds coordinates serialized under the keys lat and lon, plus a city name that may be null.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpapers.dynamic.network_api.geolocation.dto.GeoLocationDto")
data class GeoLocationDto(
    @SerialName("lat") val latitude: Double,
    @SerialName("lon") val longitude: Double,
    val city: String?,
)
