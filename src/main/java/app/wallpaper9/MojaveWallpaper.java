/*
 * Singleton theme "wallpaper_mojave" whose getWallpapers returns the same static list each call.
 * The day image is in SunriseBackground and the night image in SunsetBackground, with no crop
 * mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class MojaveWallpaper implements WallpaperTheme {
    public static final MojaveWallpaper INSTANCE = new MojaveWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_mojave_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_mojave_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_mojave";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
