/*
 * Static starting values for a wallpaper scene: the fraction of the day, two forecast slots that
 * start as null, default sunrise and sunset times, and a full-moon default phase.
 */
package wallpaper.scene;

import app.weather.HourForecast;
import app.weather.SunriseSunsetTimes;
import app.weather.WeatherForecast;

import app.moonphase.FullMoon;
import app.moonphase.MoonPhase;

import app.time.TimeOfDay;

import app.jalrinia.UiHelpers;

public abstract class DayFractionConfig {
    // Part of the day already passed when the class is loaded, from 0 to 1
    public static float dayFraction = (float) UiHelpers.currentDateTime(TimeOfDay.Companion).time.toSecondOfDay() / 86400;
    public static HourForecast cachedFlow = null;
    public static WeatherForecast cachedUnit = null;
    public static SunriseSunsetTimes defaultMode = SunriseSunsetTimes.DEFAULT;
    public static MoonPhase defaultTheme = app.moonphase.FullMoon.INSTANCE;
}
