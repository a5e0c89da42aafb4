/*
 * Singleton theme "wallpaper_memescape_shark" whose getWallpapers returns one static list built at
 * class load. The day image is in SunriseBackground and the night image in SunsetBackground, with
 * no crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class MemescapeSharkWallpaper implements WallpaperTheme {
    public static final MemescapeSharkWallpaper INSTANCE = new MemescapeSharkWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_memescape_shark_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_memescape_shark_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_memescape_shark";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
