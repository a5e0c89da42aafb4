package wallpaper.scene

import app.moonphase.FullMoon
import app.moonphase.NewMoon
import app.moonphase.WaxingCrescentMoon
import app.weather.DateForecast
import app.weather.HourForecast
import app.weather.ProgressFull
import app.weather.ProgressOffset
import app.weather.SolarPhaseCalculator
import app.weather.SunriseSunsetTimes
import app.weather.ThemeValueAlpha
import app.weather.ThemeValueFade
import app.weather.ThemeValueHidden
import app.weather.ThemeValueScale
import app.weather.UserLocation
import app.weather.WeatherForecast
import kotlinx.datetime.LocalDateTime
import app.ads.SuspendLambdaTask
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import timeutil.now

/** The dynamic wallpaper's scene rules: the part of the day, and where the time, moon and weather come from. */
class DynamicSceneRulesTest {

    private val theme = WallpaperTheme("test")

    @After
    fun forgetLiveData() {
        DayFractionConfig.dayFraction = 0f
        DayFractionConfig.cachedFlow = null
        DayFractionConfig.cachedUnit = null
        DayFractionConfig.defaultTheme = FullMoon
    }

    @Test
    fun thePartOfTheDayFollowsTheTimeBetweenSunriseAndSunset() {
        val times = SunriseSunsetTimes(0.25f, 0.75f, 0)
        // Night before sunrise, sunrise, morning, afternoon, dusk, night after sunset: each with its progress.
        assertEquals(0.4f, (SolarPhaseCalculator.getPhase(0.1f, times) as ThemeValueScale).value, 1e-4f)
        assertEquals(0.4f, (SolarPhaseCalculator.getPhase(0.3f, times) as ThemeValueAlpha).value, 1e-4f)
        assertTrue(SolarPhaseCalculator.getPhase(0.45f, times) is ThemeValueHidden)
        assertEquals(0.4f, (SolarPhaseCalculator.getPhase(0.55f, times) as ProgressOffset).value, 1e-4f)
        assertEquals(0.6f, (SolarPhaseCalculator.getPhase(0.7f, times) as ThemeValueFade).value, 1e-4f)
        assertEquals(0.4f, (SolarPhaseCalculator.getPhase(0.85f, times) as ProgressFull).value, 1e-4f)
        assertTrue(times.isNight(0.1f) && times.isNight(0.85f) && !times.isNight(0.5f))
    }

    @Test
    fun theSceneTakesTheClockAndTheMoonOfTheDayOnlyInAutoMode() {
        DayFractionConfig.dayFraction = 0.3f
        DayFractionConfig.defaultTheme = NewMoon
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = true, timeOfDay = 0.9f, isAutoMoonPhase = true, wallpaperMoonPhase = WaxingCrescentMoon))
        assertEquals(0.3f, WallpaperSceneController.currentTime2)
        assertSame(NewMoon, WallpaperSceneController.wallpaperMoonPhase)

        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = false, timeOfDay = 0.9f, isAutoMoonPhase = false, wallpaperMoonPhase = WaxingCrescentMoon))
        assertEquals(0.9f, WallpaperSceneController.currentTime2)
        assertSame(WaxingCrescentMoon, WallpaperSceneController.wallpaperMoonPhase)
    }

    @Test
    fun theSunAndMoonFollowTheSurfaceWhenItTurns() {
        val params = WallpaperSceneParams(theme, isAutoTime = false, timeOfDay = 0.5f)
        WallpaperSceneController.update(params)
        val turned = BackgroundElement().apply { update(1920, 1080, params) }
        // The same scene at the same time, first upright, then turned to landscape.
        val scene = BackgroundElement()
        scene.update(1080, 1920, params)
        scene.update(1920, 1080, params)
        assertEquals(turned.sunSize, scene.sunSize)
        assertEquals(turned.moonSize, scene.moonSize)
        assertEquals(turned.sunY, scene.sunY)
    }

    @Test
    fun theTimeTicksRefreshTheLiveTimeAndTheWeatherOfTheHourTheSceneTakes() = runBlocking {
        // What the dynamic engine's time receiver runs on each tick (MoonPhaseLoader's first steps).
        val hours = (0 until 24).map { HourForecast("$it:00", 0, 0.0, 0.0) }
        DayFractionConfig.cachedUnit = WeatherForecast(UserLocation(0.0, 0.0), LocalDateTime.now().date, listOf(DateForecast(LocalDateTime.now().date, hours)))
        DayFractionConfig.dayFraction = -1f
        val before = LocalDateTime.now().time
        SuspendLambdaTask(2, null, 2).invoke(null)
        SuspendLambdaTask(2, null, 1).invoke(null)
        val after = LocalDateTime.now().time
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = true, isAutoWeather = true))
        val time = WallpaperSceneController.currentTime2
        assertTrue("$time", time >= before.toSecondOfDay() / 86400f - 1e-4f && time <= after.toSecondOfDay() / 86400f + 1e-4f || after < before)
        assertTrue(DayFractionConfig.cachedFlow?.time in setOf("${before.hour}:00", "${after.hour}:00"))
    }

    @Test
    fun theWeatherComesFromTheConditionsNowOrTheForecastOfTheHourShown() {
        val hours = (0 until 24).map { HourForecast("$it:00", if (it == 12) 80 else 0, if (it == 12) 2.0 else 0.0, 0.0) }
        DayFractionConfig.cachedUnit = WeatherForecast(UserLocation(0.0, 0.0), LocalDateTime.now().date, listOf(DateForecast(LocalDateTime.now().date, hours)))
        DayFractionConfig.cachedFlow = HourForecast("now", 0, 0.0, 1.0)

        // Auto weather at the live time: the conditions now (snow).
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = true, isAutoWeather = true))
        assertTrue(WallpaperSceneController.isSnowing)
        assertFalse(WallpaperSceneController.isRaining)

        // Auto weather at a time chosen: today's forecast of that hour (12:00 rains under clouds, 11:00 is clear).
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = false, timeOfDay = 0.5f, isAutoWeather = true))
        assertTrue(WallpaperSceneController.isRaining && WallpaperSceneController.isCloudly)
        assertFalse(WallpaperSceneController.isSnowing)
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = false, timeOfDay = 11.5f / 24, isAutoWeather = true))
        assertFalse(WallpaperSceneController.isRaining || WallpaperSceneController.isCloudly)

        // No forecast: clear sky. Manual weather: the user's own choice, whatever the forecast.
        DayFractionConfig.cachedUnit = null
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = false, timeOfDay = 0.5f, isAutoWeather = true))
        assertFalse(WallpaperSceneController.isRaining)
        WallpaperSceneController.update(WallpaperSceneParams(theme, isAutoTime = true, isAutoWeather = false, isRaining = true))
        assertTrue(WallpaperSceneController.isRaining)
        assertFalse(WallpaperSceneController.isSnowing)
    }
}
