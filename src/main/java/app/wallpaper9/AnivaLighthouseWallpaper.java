/*
 * Singleton lighthouse theme with id "wallpaper_aniva_lighthouse". Its layer list is built once in
 * a static field, so every getWallpapers call returns the same list object to all callers. Its
 * thirteen layers cover sunrise, forenoon, noon, afternoon, sunset and midnight, and none sets a
 * crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class AnivaLighthouseWallpaper implements WallpaperTheme {
    public static final AnivaLighthouseWallpaper INSTANCE = new AnivaLighthouseWallpaper();
    /**
     * Each of the six periods puts one image in its Water slot and puts the image whose key
     * contains "_foreground_" in its Background slot. Midnight adds a third image in NightLights.
     * No Foreground or Night slot is filled, and every layer uses the two-argument
     * DynamicWallpaperLayer constructor.
     */
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_1_sunrise_cdn", BackgroundSlot.SunriseWater), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_1_sunrise_foreground_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_2_forenoon_cdn", BackgroundSlot.ForenoonWater), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_2_forenoon_foreground_cdn", BackgroundSlot.ForenoonBackground), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_3_noon_cdn", BackgroundSlot.NoonWater), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_3_noon_foreground_cdn", BackgroundSlot.NoonBackground), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_4_afternoon_cdn", BackgroundSlot.AfternoonWater), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_4_afternoon_foreground_cdn", BackgroundSlot.AfternoonBackground), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_5_sunset_cdn", BackgroundSlot.SunsetWater), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_5_sunset_foreground_cdn", BackgroundSlot.SunsetBackground), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_6_midnight_cdn", BackgroundSlot.MidnightWater), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_6_midnight_foreground_cdn", BackgroundSlot.MidnightBackground), new DynamicWallpaperLayer("wallpaper_theme_aniva_lighthouse_6_midnight_lights_cdn", BackgroundSlot.NightLights)});

    @Override
    public String getId() {
        return "wallpaper_aniva_lighthouse";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
