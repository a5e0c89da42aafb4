/*
 * Singleton theme "wallpaper_blockscape_valley" whose static list is built by
 * ListHelpers.listOfSingle from one SunriseBackground layer with no crop mode. Every getWallpapers
 * call returns that same list.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeValleyWallpaper implements WallpaperTheme {
    public static final BlockscapeValleyWallpaper INSTANCE = new BlockscapeValleyWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_blockscape_valley_cdn", BackgroundSlot.SunriseBackground));

    @Override
    public String getId() {
        return "wallpaper_blockscape_valley";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
