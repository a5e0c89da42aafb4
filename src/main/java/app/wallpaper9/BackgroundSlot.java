/*
 * Slots a theme assigns to each layer: Background, Foreground and Water for each of seven times of
 * day from sunrise to midnight, plus one NightLights slot.
 */
package app.wallpaper9;

public enum BackgroundSlot {
    SunriseBackground,
    SunriseForeground,
    SunriseWater,
    ForenoonBackground,
    ForenoonForeground,
    ForenoonWater,
    NoonBackground,
    NoonForeground,
    NoonWater,
    AfternoonBackground,
    AfternoonForeground,
    AfternoonWater,
    SunsetBackground,
    SunsetForeground,
    SunsetWater,
    NightBackground,
    NightForeground,
    NightWater,
    MidnightBackground,
    MidnightForeground,
    MidnightWater,
    NightLights;
}
