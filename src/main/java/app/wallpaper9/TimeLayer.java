package app.wallpaper9;

/**
 * The time-of-day slots of a dynamic wallpaper's layers under the name some themes use: each is
 * the {@link BackgroundSlot} of the same name.
 */
public final class TimeLayer {
    private TimeLayer() {
    }

    public static final BackgroundSlot SunriseBackground = BackgroundSlot.SunriseBackground;
    public static final BackgroundSlot SunriseForeground = BackgroundSlot.SunriseForeground;
    public static final BackgroundSlot SunriseWater = BackgroundSlot.SunriseWater;
    public static final BackgroundSlot ForenoonBackground = BackgroundSlot.ForenoonBackground;
    public static final BackgroundSlot ForenoonForeground = BackgroundSlot.ForenoonForeground;
    public static final BackgroundSlot ForenoonWater = BackgroundSlot.ForenoonWater;
    public static final BackgroundSlot NoonBackground = BackgroundSlot.NoonBackground;
    public static final BackgroundSlot NoonForeground = BackgroundSlot.NoonForeground;
    public static final BackgroundSlot NoonWater = BackgroundSlot.NoonWater;
    public static final BackgroundSlot AfternoonBackground = BackgroundSlot.AfternoonBackground;
    public static final BackgroundSlot AfternoonForeground = BackgroundSlot.AfternoonForeground;
    public static final BackgroundSlot AfternoonWater = BackgroundSlot.AfternoonWater;
    public static final BackgroundSlot SunsetBackground = BackgroundSlot.SunsetBackground;
    public static final BackgroundSlot SunsetForeground = BackgroundSlot.SunsetForeground;
    public static final BackgroundSlot SunsetWater = BackgroundSlot.SunsetWater;
    public static final BackgroundSlot NightBackground = BackgroundSlot.NightBackground;
    public static final BackgroundSlot NightForeground = BackgroundSlot.NightForeground;
    public static final BackgroundSlot NightWater = BackgroundSlot.NightWater;
    public static final BackgroundSlot MidnightBackground = BackgroundSlot.MidnightBackground;
    public static final BackgroundSlot MidnightForeground = BackgroundSlot.MidnightForeground;
    public static final BackgroundSlot MidnightWater = BackgroundSlot.MidnightWater;
    public static final BackgroundSlot NightLights = BackgroundSlot.NightLights;
}
