package app.weather

import kotlinx.serialization.Serializable

@Serializable
data class UserLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationName: String = "",
) {
    /**
     * Takes the name first and forwards the arguments in the primary constructor's order.
     */
    constructor(
        locationName: String,
        latitude: Double,
        longitude: Double,
    ) : this(
        latitude, longitude, locationName
    )
}
