/*
 * Singleton theme "wallpaper_blockscape_yosemite" whose static list is built by
 * ListHelpers.listOfSingle from one SunriseBackground layer without a crop mode. getWallpapers
 * returns that same list each call.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeYosemiteWallpaper implements WallpaperTheme {
    public static final BlockscapeYosemiteWallpaper INSTANCE = new BlockscapeYosemiteWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_blockscape_yosemite_cdn", BackgroundSlot.SunriseBackground));

    @Override
    public String getId() {
        return "wallpaper_blockscape_yosemite";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
