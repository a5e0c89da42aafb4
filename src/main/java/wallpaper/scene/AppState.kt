package wallpaper.scene

import app.weather.WeatherForecast

/** The scene's weather, kept in DayFractionConfig's cache (ActionCoroutine kind 4 writes it). */
object AppState {
    var settings: WeatherForecast?
        get() = DayFractionConfig.cachedUnit
        set(value) {
            DayFractionConfig.cachedUnit = value
        }
}

/** The moon-phase loader as the weather step of ActionCoroutine (kind 4) takes it. */
typealias SettingsInitializer = MoonPhaseLoader
