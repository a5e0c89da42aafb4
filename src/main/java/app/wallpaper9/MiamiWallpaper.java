/*
 * Singleton theme "wallpaper_miami" whose getWallpapers returns the same static list each call.
 * The day image is in SunriseBackground and the night image in SunsetBackground, with no crop
 * mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class MiamiWallpaper implements WallpaperTheme {
    public static final MiamiWallpaper INSTANCE = new MiamiWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cityscape_miami_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cityscape_miami_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_miami";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
