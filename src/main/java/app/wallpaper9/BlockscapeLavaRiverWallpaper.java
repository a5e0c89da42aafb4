/*
 * Singleton theme "wallpaper_blockscape_lava_river" whose getWallpapers returns one static list
 * built at class load. The list holds a day layer in SunriseBackground and a night layer in
 * SunsetBackground, with no crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeLavaRiverWallpaper implements WallpaperTheme {
    public static final BlockscapeLavaRiverWallpaper INSTANCE = new BlockscapeLavaRiverWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_lava_river_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_lava_river_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_lava_river";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
