/*
 * Singleton theme "wallpaper_budapest_one" whose getWallpapers returns one static list made at
 * class load. The day image is in SunriseBackground and the night image in SunsetBackground, with
 * no crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BudapestOneWallpaper implements WallpaperTheme {
    public static final BudapestOneWallpaper INSTANCE = new BudapestOneWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cityscape_budapest_one_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cityscape_budapest_one_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_budapest_one";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
