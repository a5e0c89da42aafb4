/*
 * Singleton theme "wallpaper_new_york" whose getWallpapers returns the same static list each call.
 * The day image is in SunriseBackground and the night image in SunsetBackground, with no crop
 * mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class NewYorkWallpaper implements WallpaperTheme {
    public static final NewYorkWallpaper INSTANCE = new NewYorkWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_new_york_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_new_york_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_new_york";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
