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

    /** The decoded fields; a field whose bit of [seen] is clear keeps its default. */
    constructor(
        seen: Int,
        latitude: Double,
        longitude: Double,
        locationName: String?,
    ) : this(
        if (seen and 1 != 0) latitude else 0.0,
        if (seen and 2 != 0) longitude else 0.0,
        if (seen and 4 != 0 && locationName != null) locationName else "",
    )
}
