package app.weather

/** Where the weather is fetched for (ActionCoroutine kind 4, from MoonPhaseLoader). */
typealias FetchParams = UserLocation

/** The fetched weather, as the scene keeps it. */
typealias Settings = WeatherForecast
