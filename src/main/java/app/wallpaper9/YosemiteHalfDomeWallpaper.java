/*
 * Singleton theme "wallpaper_yosemite_half_dome" whose static list is built by
 * ListHelpers.listOfSingle from one SunriseBackground layer with no crop mode, and is shared
 * across calls.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class YosemiteHalfDomeWallpaper implements WallpaperTheme {
    public static final YosemiteHalfDomeWallpaper INSTANCE = new YosemiteHalfDomeWallpaper();
    public static final List wallpapers = ListHelpers.listOfSingle(new DynamicWallpaperLayer("wallpaper_theme_half_dome_cdn", BackgroundSlot.SunriseBackground));

    @Override
    public String getId() {
        return "wallpaper_yosemite_half_dome";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
