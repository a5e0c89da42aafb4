/*
 * Singleton theme "wallpaper_fujiyoshida" whose getWallpapers returns the same static list each
 * call. The list holds the day image in SunriseBackground and the night image in SunsetBackground,
 * with no crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class FujiyoshidaWallpaper implements WallpaperTheme {
    public static final FujiyoshidaWallpaper INSTANCE = new FujiyoshidaWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_fujiyoshida_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_fujiyoshida_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_fujiyoshida";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
