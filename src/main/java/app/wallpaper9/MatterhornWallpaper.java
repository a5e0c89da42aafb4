/*
 * Singleton theme "wallpaper_matterhorn" whose static list is built by ListHelpers.listOfSingle
 * from one SunriseBackground layer with no crop mode, and is shared across calls.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class MatterhornWallpaper implements WallpaperTheme {
    public static final MatterhornWallpaper INSTANCE = new MatterhornWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_matterhorn_cdn", BackgroundSlot.SunriseBackground));

    @Override
    public String getId() {
        return "wallpaper_matterhorn";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
