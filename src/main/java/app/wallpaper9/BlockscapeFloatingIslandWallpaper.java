/*
 * Singleton theme "wallpaper_blockscape_floating_island" with a shared static list of three
 * layers: day in SunriseBackground, night in SunsetBackground, and a pixelated water image in
 * SunriseWater. Only the water layer sets a crop mode, KeepVerticalCenterForWater, and only its
 * key lacks the theme prefix.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeFloatingIslandWallpaper implements WallpaperTheme {
    public static final BlockscapeFloatingIslandWallpaper INSTANCE = new BlockscapeFloatingIslandWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_floating_island_day_cdn", BackgroundSlot.SunriseBackground), new DynamicWallpaperLayer("wallpaper_theme_blockscape_floating_island_night_cdn", BackgroundSlot.SunsetBackground), new DynamicWallpaperLayer("wallpaper_asset_water_pixelated_cdn", BackgroundSlot.SunriseWater, ImageCropMode.KeepVerticalCenterForWater)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_floating_island";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
