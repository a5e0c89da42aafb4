package app.wallpaper9;

/**
 * The time-of-day slots of a dynamic wallpaper's layers under the name the single-image themes use:
 * each is the {@link BackgroundSlot} of the same name.
 */
public final class WallpaperLayerType {
    private WallpaperLayerType() {
    }

    public static final BackgroundSlot SunriseBackground = BackgroundSlot.SunriseBackground;
    public static final BackgroundSlot SunriseForeground = BackgroundSlot.SunriseForeground;
    public static final BackgroundSlot NoonBackground = BackgroundSlot.NoonBackground;
    public static final BackgroundSlot SunsetBackground = BackgroundSlot.SunsetBackground;
    public static final BackgroundSlot MidnightBackground = BackgroundSlot.MidnightBackground;
    public static final BackgroundSlot NightLights = BackgroundSlot.NightLights;
}
