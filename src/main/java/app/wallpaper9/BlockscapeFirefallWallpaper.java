/*
 * Singleton theme "wallpaper_blockscape_firefall" whose getWallpapers returns the same static
 * two-layer list on each call. The day image fills SunriseBackground and the night image fills
 * SunsetBackground, with no crop mode given.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeFirefallWallpaper implements WallpaperTheme {
    public static final BlockscapeFirefallWallpaper INSTANCE = new BlockscapeFirefallWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_firefall_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_firefall_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_firefall";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
