/*
 * Singleton theme "wallpaper_budapest_buda" whose getWallpapers returns one static list made at
 * class load. The day image is in SunriseBackground and the night image in SunsetBackground, with
 * no crop mode.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BudapestBudaWallpaper implements WallpaperTheme {
    public static final BudapestBudaWallpaper INSTANCE = new BudapestBudaWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_cityscape_budapest_buda_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_cityscape_budapest_buda_night_cdn", BackgroundSlot.SunsetBackground)});

    @Override
    public String getId() {
        return "wallpaper_budapest_buda";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
