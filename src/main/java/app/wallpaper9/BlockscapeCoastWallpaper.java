/*
 * Singleton theme "wallpaper_blockscape_coast" that returns one shared static list of two layers.
 * The day image goes in SunriseBackground and the night image in NightLights, and both are cropped
 * with KeepVerticalLeftRuleOfThirds.
 */
package app.wallpaper9;

import java.util.List;
import lists.ListHelpers;

public final class BlockscapeCoastWallpaper implements WallpaperTheme {
    public static final BlockscapeCoastWallpaper INSTANCE = new BlockscapeCoastWallpaper();
    public static final List wallpapers = ListHelpers.listOf(new DynamicWallpaperLayer[]{new DynamicWallpaperLayer("wallpaper_theme_blockscape_coast_day_cdn", BackgroundSlot.SunriseBackground, ImageCropMode.KeepVerticalLeftRuleOfThirds), new DynamicWallpaperLayer("wallpaper_theme_blockscape_coast_night_cdn", BackgroundSlot.NightLights, ImageCropMode.KeepVerticalLeftRuleOfThirds)});

    @Override
    public String getId() {
        return "wallpaper_blockscape_coast";
    }

    @Override
    public List getWallpapers() {
        return wallpapers;
    }
}
