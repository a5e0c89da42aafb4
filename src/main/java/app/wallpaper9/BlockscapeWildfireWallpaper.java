/*
 * Singleton theme "wallpaper_blockscape_wildfire" whose getWallpapers returns a shared static
 * list. The list has a day layer in SunriseBackground and a night layer in SunsetBackground, with
 * no crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeWildfireWallpaper implements WallpaperTheme {
    public static final BlockscapeWildfireWallpaper INSTANCE = new BlockscapeWildfireWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_wildfire_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_wildfire_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_wildfire";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
